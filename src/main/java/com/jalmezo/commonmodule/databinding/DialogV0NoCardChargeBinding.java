package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogV0NoCardChargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final android.widget.LinearLayout llytPlayGame;

  @NonNull
  public final android.widget.LinearLayout llytTopUp;

  protected DialogV0NoCardChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGame, android.widget.LinearLayout llytPlayGame, android.widget.LinearLayout llytTopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.llytPlayGame = llytPlayGame;
    this.llytTopUp = llytTopUp;
  }

  @NonNull
  public static DialogV0NoCardChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogV0NoCardChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogV0NoCardChargeBinding)inflateInternal(inflater, R.layout.dialog_v0_no_card_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogV0NoCardChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogV0NoCardChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogV0NoCardChargeBinding)inflateInternal(inflater, R.layout.dialog_v0_no_card_charge, null, false, component);
  }

  public static DialogV0NoCardChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogV0NoCardChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogV0NoCardChargeBinding)bind(component, view, R.layout.dialog_v0_no_card_charge);
  }
}
