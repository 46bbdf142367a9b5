package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGroupCreateHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  protected DialogGroupCreateHintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMsg, android.widget.TextView dialogTitle, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static DialogGroupCreateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupCreateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupCreateHintBinding)inflateInternal(inflater, R.layout.dialog_group_create_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupCreateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupCreateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogGroupCreateHintBinding)inflateInternal(inflater, R.layout.dialog_group_create_hint, null, false, component);
  }

  public static DialogGroupCreateHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupCreateHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupCreateHintBinding)bind(component, view, R.layout.dialog_group_create_hint);
  }
}
