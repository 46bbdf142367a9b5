package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClaimUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View confirm;

  protected DialogClaimUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @NonNull
  public static DialogClaimUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClaimUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogClaimUpdateLayoutBinding)inflateInternal(inflater, R.layout.dialog_claim_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClaimUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClaimUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogClaimUpdateLayoutBinding)inflateInternal(inflater, R.layout.dialog_claim_update_layout, null, false, component);
  }

  public static DialogClaimUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClaimUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClaimUpdateLayoutBinding)bind(component, view, R.layout.dialog_claim_update_layout);
  }
}
