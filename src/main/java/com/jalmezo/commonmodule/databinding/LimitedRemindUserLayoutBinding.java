package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LimitedRemindUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemindNoUserDefault;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout remindBtnLayout;

  @NonNull
  public final android.widget.FrameLayout remindUserContainer;

  @NonNull
  public final android.widget.TextView tvRemind;

  @NonNull
  public final android.widget.TextView tvRemindNoUserDefault;

  @NonNull
  public final android.widget.TextView tvRemindTip;

  protected LimitedRemindUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRemindNoUserDefault, androidx.constraintlayout.widget.ConstraintLayout remindBtnLayout, android.widget.FrameLayout remindUserContainer, android.widget.TextView tvRemind, android.widget.TextView tvRemindNoUserDefault, android.widget.TextView tvRemindTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemindNoUserDefault = ivRemindNoUserDefault;
    this.remindBtnLayout = remindBtnLayout;
    this.remindUserContainer = remindUserContainer;
    this.tvRemind = tvRemind;
    this.tvRemindNoUserDefault = tvRemindNoUserDefault;
    this.tvRemindTip = tvRemindTip;
  }

  @NonNull
  public static LimitedRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LimitedRemindUserLayoutBinding)inflateInternal(inflater, R.layout.limited_remind_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LimitedRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LimitedRemindUserLayoutBinding)inflateInternal(inflater, R.layout.limited_remind_user_layout, null, false, component);
  }

  public static LimitedRemindUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitedRemindUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LimitedRemindUserLayoutBinding)bind(component, view, R.layout.limited_remind_user_layout);
  }
}
