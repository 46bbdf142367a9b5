package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTradeAccountSendSmsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSmsCode;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSend;

  protected DialogTradeAccountSendSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSmsCode, android.widget.TextView title, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogTradeAccountSendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTradeAccountSendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTradeAccountSendSmsBinding)inflateInternal(inflater, R.layout.dialog_trade_account_send_sms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeAccountSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTradeAccountSendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTradeAccountSendSmsBinding)inflateInternal(inflater, R.layout.dialog_trade_account_send_sms, null, false, component);
  }

  public static DialogTradeAccountSendSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradeAccountSendSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTradeAccountSendSmsBinding)bind(component, view, R.layout.dialog_trade_account_send_sms);
  }
}
