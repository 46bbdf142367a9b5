package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReturnDiamondInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View confirm;

  @NonNull
  public final android.widget.TextView tip;

  protected DialogReturnDiamondInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View confirm, android.widget.TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tip = tip;
  }

  @NonNull
  public static DialogReturnDiamondInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnDiamondInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReturnDiamondInfoLayoutBinding)inflateInternal(inflater, R.layout.dialog_return_diamond_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnDiamondInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnDiamondInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogReturnDiamondInfoLayoutBinding)inflateInternal(inflater, R.layout.dialog_return_diamond_info_layout, null, false, component);
  }

  public static DialogReturnDiamondInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnDiamondInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReturnDiamondInfoLayoutBinding)bind(component, view, R.layout.dialog_return_diamond_info_layout);
  }
}
