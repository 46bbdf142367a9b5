package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFastMatchCardConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogFastMatchCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFastMatch = icFastMatch;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogFastMatchCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMatchCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFastMatchCardConfirmBinding)inflateInternal(inflater, R.layout.dialog_fast_match_card_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastMatchCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastMatchCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFastMatchCardConfirmBinding)inflateInternal(inflater, R.layout.dialog_fast_match_card_confirm, null, false, component);
  }

  public static DialogFastMatchCardConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFastMatchCardConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFastMatchCardConfirmBinding)bind(component, view, R.layout.dialog_fast_match_card_confirm);
  }
}
