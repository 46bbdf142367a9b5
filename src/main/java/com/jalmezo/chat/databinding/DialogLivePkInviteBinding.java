package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLivePkInviteBinding extends ViewDataBinding {
  protected DialogLivePkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLivePkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLivePkInviteBinding)inflateInternal(inflater, R.layout.dialog_live_pk_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLivePkInviteBinding)inflateInternal(inflater, R.layout.dialog_live_pk_invite, null, false, component);
  }

  public static DialogLivePkInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePkInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkInviteBinding)bind(component, view, R.layout.dialog_live_pk_invite);
  }
}
