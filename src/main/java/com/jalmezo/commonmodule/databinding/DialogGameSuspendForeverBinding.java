package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameSuspendForeverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llContent;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView textView1;

  protected DialogGameSuspendForeverBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout llContent, android.widget.TextView tvConfirm, android.widget.TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.textView1 = textView1;
  }

  @NonNull
  public static DialogGameSuspendForeverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSuspendForeverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGameSuspendForeverBinding)inflateInternal(inflater, R.layout.dialog_game_suspend_forever, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSuspendForeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSuspendForeverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogGameSuspendForeverBinding)inflateInternal(inflater, R.layout.dialog_game_suspend_forever, null, false, component);
  }

  public static DialogGameSuspendForeverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSuspendForeverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameSuspendForeverBinding)bind(component, view, R.layout.dialog_game_suspend_forever);
  }
}
