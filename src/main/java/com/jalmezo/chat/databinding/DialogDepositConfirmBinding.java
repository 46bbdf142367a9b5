package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDepositConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvRules;

  protected DialogDepositConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnConfirm, android.widget.TextView tvAmount, android.widget.TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvAmount = tvAmount;
    this.tvRules = tvRules;
  }

  @NonNull
  public static DialogDepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDepositConfirmBinding)inflateInternal(inflater, R.layout.dialog_deposit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDepositConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogDepositConfirmBinding)inflateInternal(inflater, R.layout.dialog_deposit_confirm, null, false, component);
  }

  public static DialogDepositConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDepositConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDepositConfirmBinding)bind(component, view, R.layout.dialog_deposit_confirm);
  }
}
