package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneLayoutBinding extends ViewDataBinding {
  protected ActivityBindPhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindPhoneLayoutBinding)inflateInternal(inflater, R.layout.activity_bind_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBindPhoneLayoutBinding)inflateInternal(inflater, R.layout.activity_bind_phone_layout, null, false, component);
  }

  public static ActivityBindPhoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneLayoutBinding)bind(component, view, R.layout.activity_bind_phone_layout);
  }
}
