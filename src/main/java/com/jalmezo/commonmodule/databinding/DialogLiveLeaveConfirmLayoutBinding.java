package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveLeaveConfirmLayoutBinding extends ViewDataBinding {
  protected DialogLiveLeaveConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLiveLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveLeaveConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_leave_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveLeaveConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_leave_confirm_layout, null, false, component);
  }

  public static DialogLiveLeaveConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveLeaveConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveLeaveConfirmLayoutBinding)bind(component, view, R.layout.dialog_live_leave_confirm_layout);
  }
}
