package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTradeAccountConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDiamondAmount;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected DialogTradeAccountConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAccount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvDiamondAmount, android.widget.TextView tvUserId, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogTradeAccountConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTradeAccountConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTradeAccountConfirmBinding)inflateInternal(inflater, R.layout.dialog_trade_account_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTradeAccountConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTradeAccountConfirmBinding)inflateInternal(inflater, R.layout.dialog_trade_account_confirm, null, false, component);
  }

  public static DialogTradeAccountConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradeAccountConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTradeAccountConfirmBinding)bind(component, view, R.layout.dialog_trade_account_confirm);
  }
}
