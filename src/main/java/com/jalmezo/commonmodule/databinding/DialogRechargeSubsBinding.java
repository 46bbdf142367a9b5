package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeSubsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbumTip;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvSubsDetail;

  protected DialogRechargeSubsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent, androidx.recyclerview.widget.RecyclerView rvAlbumTip, android.widget.TextView tvMoney, android.widget.TextView tvSubsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvAlbumTip = rvAlbumTip;
    this.tvMoney = tvMoney;
    this.tvSubsDetail = tvSubsDetail;
  }

  @NonNull
  public static DialogRechargeSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRechargeSubsBinding)inflateInternal(inflater, R.layout.dialog_recharge_subs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRechargeSubsBinding)inflateInternal(inflater, R.layout.dialog_recharge_subs, null, false, component);
  }

  public static DialogRechargeSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeSubsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeSubsBinding)bind(component, view, R.layout.dialog_recharge_subs);
  }
}
