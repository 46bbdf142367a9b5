package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeRecommendTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTypeList;

  protected DialogRechargeRecommendTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTypeList = rvTypeList;
  }

  @NonNull
  public static DialogRechargeRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRechargeRecommendTypeBinding)inflateInternal(inflater, R.layout.dialog_recharge_recommend_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeRecommendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRechargeRecommendTypeBinding)inflateInternal(inflater, R.layout.dialog_recharge_recommend_type, null, false, component);
  }

  public static DialogRechargeRecommendTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeRecommendTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeRecommendTypeBinding)bind(component, view, R.layout.dialog_recharge_recommend_type);
  }
}
