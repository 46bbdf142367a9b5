package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPunishmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  @NonNull
  public final android.widget.TextView singleBtn;

  @NonNull
  public final android.view.View vLine;

  protected DialogPunishmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMsg, android.widget.TextView dialogTitle, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn, android.widget.TextView singleBtn, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.singleBtn = singleBtn;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogPunishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPunishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPunishmentBinding)inflateInternal(inflater, R.layout.dialog_punishment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPunishmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPunishmentBinding)inflateInternal(inflater, R.layout.dialog_punishment, null, false, component);
  }

  public static DialogPunishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunishmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPunishmentBinding)bind(component, view, R.layout.dialog_punishment);
  }
}
