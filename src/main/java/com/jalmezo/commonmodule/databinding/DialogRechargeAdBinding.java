package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeAdBinding extends ViewDataBinding {
  protected DialogRechargeAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRechargeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRechargeAdBinding)inflateInternal(inflater, R.layout.dialog_recharge_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRechargeAdBinding)inflateInternal(inflater, R.layout.dialog_recharge_ad, null, false, component);
  }

  public static DialogRechargeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeAdBinding)bind(component, view, R.layout.dialog_recharge_ad);
  }
}
