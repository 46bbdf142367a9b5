package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInvisibilityPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRule;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.check.ImageSwitchButton switchBtn;

  @NonNull
  public final android.widget.ImageView switchInvisibility;

  @NonNull
  public final android.widget.ImageView switchMysteryMan;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final android.widget.TextView tvModeOn;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel vipLevel;

  protected DialogInvisibilityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRule, android.widget.ImageView nationalFlagIv, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead, com.jalmezo.commonmodule.widget.check.ImageSwitchButton switchBtn, android.widget.ImageView switchInvisibility, android.widget.ImageView switchMysteryMan, android.widget.TextView tvCountryName, android.widget.TextView tvModeOn, android.widget.TextView tvTime, android.widget.TextView tvUserName, com.jalmezo.commonmodule.widget.SVIPLevel vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
    this.nationalFlagIv = nationalFlagIv;
    this.rlHead = rlHead;
    this.switchBtn = switchBtn;
    this.switchInvisibility = switchInvisibility;
    this.switchMysteryMan = switchMysteryMan;
    this.tvCountryName = tvCountryName;
    this.tvModeOn = tvModeOn;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vipLevel = vipLevel;
  }

  @NonNull
  public static DialogInvisibilityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvisibilityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInvisibilityPrivilegeBinding)inflateInternal(inflater, R.layout.dialog_invisibility_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvisibilityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvisibilityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogInvisibilityPrivilegeBinding)inflateInternal(inflater, R.layout.dialog_invisibility_privilege, null, false, component);
  }

  public static DialogInvisibilityPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvisibilityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvisibilityPrivilegeBinding)bind(component, view, R.layout.dialog_invisibility_privilege);
  }
}
