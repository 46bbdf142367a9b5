package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAuthLocationBinding extends ViewDataBinding {
  protected DialogAuthLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAuthLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAuthLocationBinding)inflateInternal(inflater, R.layout.dialog_auth_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAuthLocationBinding)inflateInternal(inflater, R.layout.dialog_auth_location, null, false, component);
  }

  public static DialogAuthLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthLocationBinding)bind(component, view, R.layout.dialog_auth_location);
  }
}
