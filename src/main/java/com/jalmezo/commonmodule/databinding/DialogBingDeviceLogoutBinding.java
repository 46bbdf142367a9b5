package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBingDeviceLogoutBinding extends ViewDataBinding {
  protected DialogBingDeviceLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBingDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBingDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBingDeviceLogoutBinding)inflateInternal(inflater, R.layout.dialog_bing_device_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBingDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBingDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBingDeviceLogoutBinding)inflateInternal(inflater, R.layout.dialog_bing_device_logout, null, false, component);
  }

  public static DialogBingDeviceLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBingDeviceLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBingDeviceLogoutBinding)bind(component, view, R.layout.dialog_bing_device_logout);
  }
}
