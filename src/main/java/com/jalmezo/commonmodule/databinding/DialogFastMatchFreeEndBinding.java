package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFastMatchFreeEndBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvQuit;

  protected DialogFastMatchFreeEndBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch, android.widget.TextView tvContent, android.widget.TextView tvContinue, android.widget.TextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFastMatch = icFastMatch;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvQuit = tvQuit;
  }

  @NonNull
  public static DialogFastMatchFreeEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMatchFreeEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFastMatchFreeEndBinding)inflateInternal(inflater, R.layout.dialog_fast_match_free_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastMatchFreeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMatchFreeEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFastMatchFreeEndBinding)inflateInternal(inflater, R.layout.dialog_fast_match_free_end, null, false, component);
  }

  public static DialogFastMatchFreeEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFastMatchFreeEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFastMatchFreeEndBinding)bind(component, view, R.layout.dialog_fast_match_free_end);
  }
}
