package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClaimDiamondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View confirm;

  @NonNull
  public final android.widget.TextView diamondCount;

  protected DialogClaimDiamondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View confirm, android.widget.TextView diamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.diamondCount = diamondCount;
  }

  @NonNull
  public static DialogClaimDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClaimDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogClaimDiamondLayoutBinding)inflateInternal(inflater, R.layout.dialog_claim_diamond_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClaimDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClaimDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogClaimDiamondLayoutBinding)inflateInternal(inflater, R.layout.dialog_claim_diamond_layout, null, false, component);
  }

  public static DialogClaimDiamondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClaimDiamondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClaimDiamondLayoutBinding)bind(component, view, R.layout.dialog_claim_diamond_layout);
  }
}
