package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialFloatBinding extends ViewDataBinding {
  protected LayoutDialFloatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDialFloatBinding)inflateInternal(inflater, R.layout.layout_dial_float, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutDialFloatBinding)inflateInternal(inflater, R.layout.layout_dial_float, null, false, component);
  }

  public static LayoutDialFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialFloatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialFloatBinding)bind(component, view, R.layout.layout_dial_float);
  }
}
