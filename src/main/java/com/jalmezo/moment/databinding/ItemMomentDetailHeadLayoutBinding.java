package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentDetailHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGroupFamily;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivGroupPoster;

  @NonNull
  public final android.widget.LinearLayout llGroupInfo;

  @NonNull
  public final com.jalmezo.moment.databinding.ItemMomentListBinding itemMomentList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llRelationGroup;

  @NonNull
  public final android.widget.TextView tvGroupMomentCount;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupUserCount;

  protected ItemMomentDetailHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGroupFamily, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivGroupPoster, android.widget.LinearLayout llGroupInfo, com.jalmezo.moment.databinding.ItemMomentListBinding itemMomentList, androidx.constraintlayout.widget.ConstraintLayout llRelationGroup, android.widget.TextView tvGroupMomentCount, android.widget.TextView tvGroupName, android.widget.TextView tvGroupUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupFamily = ivGroupFamily;
    this.ivGroupPoster = ivGroupPoster;
    this.llGroupInfo = llGroupInfo;
    this.itemMomentList = itemMomentList;
    this.llRelationGroup = llRelationGroup;
    this.tvGroupMomentCount = tvGroupMomentCount;
    this.tvGroupName = tvGroupName;
    this.tvGroupUserCount = tvGroupUserCount;
  }

  @NonNull
  public static ItemMomentDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentDetailHeadLayoutBinding)inflateInternal(inflater, R.layout.item_moment_detail_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentDetailHeadLayoutBinding)inflateInternal(inflater, R.layout.item_moment_detail_head_layout, null, false, component);
  }

  public static ItemMomentDetailHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailHeadLayoutBinding)bind(component, view, R.layout.item_moment_detail_head_layout);
  }
}
