package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleDevices;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvLoginDeviceTip;

  protected ActivityBindDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleDevices, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvLoginDeviceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleDevices = recycleDevices;
    this.titleView = titleView;
    this.tvLoginDeviceTip = tvLoginDeviceTip;
  }

  @NonNull
  public static ActivityBindDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindDeviceListBinding)inflateInternal(inflater, R.layout.activity_bind_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBindDeviceListBinding)inflateInternal(inflater, R.layout.activity_bind_device_list, null, false, component);
  }

  public static ActivityBindDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindDeviceListBinding)bind(component, view, R.layout.activity_bind_device_list);
  }
}
