package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  @NonNull
  public final android.widget.TextView singleBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMsg, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn, android.widget.TextView singleBtn, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.singleBtn = singleBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVersionUpdateBinding)inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVersionUpdateBinding)inflateInternal(inflater, R.layout.dialog_version_update, null, false, component);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVersionUpdateBinding)bind(component, view, R.layout.dialog_version_update);
  }
}
