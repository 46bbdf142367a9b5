package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBtnOk;

  @NonNull
  public final android.widget.TextView tvTip;

  protected DialogRechargeTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBtnOk, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnOk = tvBtnOk;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRechargeTipBinding)inflateInternal(inflater, R.layout.dialog_recharge_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRechargeTipBinding)inflateInternal(inflater, R.layout.dialog_recharge_tip, null, false, component);
  }

  public static DialogRechargeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeTipBinding)bind(component, view, R.layout.dialog_recharge_tip);
  }
}
