package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView groupPoster;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.LinearLayout rlGroupName;

  @NonNull
  public final android.widget.RelativeLayout rlRightContent;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.jalmezo.moment.entity.MyGroupListEntity mEntity;

  protected ItemShareGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView groupPoster, android.widget.ImageView ivType, android.widget.LinearLayout rlGroupName, android.widget.RelativeLayout rlRightContent, android.widget.ImageView ivSelect, android.widget.TextView tvDescription, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPoster = groupPoster;
    this.ivType = ivType;
    this.rlGroupName = rlGroupName;
    this.rlRightContent = rlRightContent;
    this.ivSelect = ivSelect;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable com.jalmezo.moment.entity.MyGroupListEntity entity);

  @Nullable
  public com.jalmezo.moment.entity.MyGroupListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareGroupInfoBinding)inflateInternal(inflater, R.layout.item_share_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemShareGroupInfoBinding)inflateInternal(inflater, R.layout.item_share_group_info, null, false, component);
  }

  public static ItemShareGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareGroupInfoBinding)bind(component, view, R.layout.item_share_group_info);
  }
}
