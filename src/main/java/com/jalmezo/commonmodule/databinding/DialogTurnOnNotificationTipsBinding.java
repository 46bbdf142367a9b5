package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTurnOnNotificationTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView android;

  @NonNull
  public final android.widget.LinearLayout llConfirm;

  protected DialogTurnOnNotificationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView android, android.widget.LinearLayout llConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.android = android;
    this.llConfirm = llConfirm;
  }

  @NonNull
  public static DialogTurnOnNotificationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurnOnNotificationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTurnOnNotificationTipsBinding)inflateInternal(inflater, R.layout.dialog_turn_on_notification_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurnOnNotificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurnOnNotificationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTurnOnNotificationTipsBinding)inflateInternal(inflater, R.layout.dialog_turn_on_notification_tips, null, false, component);
  }

  public static DialogTurnOnNotificationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurnOnNotificationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTurnOnNotificationTipsBinding)bind(component, view, R.layout.dialog_turn_on_notification_tips);
  }
}
