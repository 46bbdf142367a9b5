package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserDetailGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOneFamilyGroup;

  @NonNull
  public final android.widget.ImageView imgGroupPic;

  @NonNull
  public final android.widget.ImageView ivFamilyFlag;

  @NonNull
  public final android.widget.LinearLayout llGroupsListGo;

  @NonNull
  public final android.widget.TextView tvGroupLocationName;

  @NonNull
  public final android.widget.TextView tvGroupMember;

  @NonNull
  public final android.widget.TextView tvGroupName;

  protected ActivityUserDetailGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clOneFamilyGroup, android.widget.ImageView imgGroupPic, android.widget.ImageView ivFamilyFlag, android.widget.LinearLayout llGroupsListGo, android.widget.TextView tvGroupLocationName, android.widget.TextView tvGroupMember, android.widget.TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOneFamilyGroup = clOneFamilyGroup;
    this.imgGroupPic = imgGroupPic;
    this.ivFamilyFlag = ivFamilyFlag;
    this.llGroupsListGo = llGroupsListGo;
    this.tvGroupLocationName = tvGroupLocationName;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ActivityUserDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserDetailGroupItemBinding)inflateInternal(inflater, R.layout.activity_user_detail_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUserDetailGroupItemBinding)inflateInternal(inflater, R.layout.activity_user_detail_group_item, null, false, component);
  }

  public static ActivityUserDetailGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDetailGroupItemBinding)bind(component, view, R.layout.activity_user_detail_group_item);
  }
}
