package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogKickOutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.CheckBox llCheckBox;

  @NonNull
  public final android.view.View tvCancel;

  @NonNull
  public final android.view.View tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogKickOutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.CheckBox llCheckBox, android.view.View tvCancel, android.view.View tvConfirm, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llCheckBox = llCheckBox;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogKickOutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickOutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogKickOutConfirmBinding)inflateInternal(inflater, R.layout.dialog_kick_out_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickOutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogKickOutConfirmBinding)inflateInternal(inflater, R.layout.dialog_kick_out_confirm, null, false, component);
  }

  public static DialogKickOutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickOutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKickOutConfirmBinding)bind(component, view, R.layout.dialog_kick_out_confirm);
  }
}
