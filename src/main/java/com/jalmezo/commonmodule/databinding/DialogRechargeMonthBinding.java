package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeMonthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgRewardProgress;

  @NonNull
  public final android.widget.LinearLayout llBuyBtn;

  @NonNull
  public final android.widget.LinearLayout llRewards;

  @NonNull
  public final android.widget.TextView tvMonthMoney;

  @NonNull
  public final android.widget.TextView tvMonthName;

  @NonNull
  public final android.widget.TextView tvRewardContent;

  @NonNull
  public final android.widget.TextView tvRewardNumber;

  protected DialogRechargeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgRewardProgress, android.widget.LinearLayout llBuyBtn, android.widget.LinearLayout llRewards, android.widget.TextView tvMonthMoney, android.widget.TextView tvMonthName, android.widget.TextView tvRewardContent, android.widget.TextView tvRewardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRewardProgress = imgRewardProgress;
    this.llBuyBtn = llBuyBtn;
    this.llRewards = llRewards;
    this.tvMonthMoney = tvMonthMoney;
    this.tvMonthName = tvMonthName;
    this.tvRewardContent = tvRewardContent;
    this.tvRewardNumber = tvRewardNumber;
  }

  @NonNull
  public static DialogRechargeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRechargeMonthBinding)inflateInternal(inflater, R.layout.dialog_recharge_month, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRechargeMonthBinding)inflateInternal(inflater, R.layout.dialog_recharge_month, null, false, component);
  }

  public static DialogRechargeMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeMonthBinding)bind(component, view, R.layout.dialog_recharge_month);
  }
}
