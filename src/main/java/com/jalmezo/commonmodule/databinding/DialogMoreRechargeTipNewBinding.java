package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreRechargeTipNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llBtnBuyNow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFirstRechargeReward;

  @NonNull
  public final android.widget.TextView tvAddEnergy;

  @NonNull
  public final android.widget.TextView tvBaseEnergy;

  @NonNull
  public final android.widget.TextView tvBuyNow;

  @NonNull
  public final android.widget.TextView tvBuyNowLoading;

  @NonNull
  public final android.widget.TextView tvOldProductRecharge;

  @NonNull
  public final android.widget.TextView tvProductRecharge;

  @NonNull
  public final android.widget.TextView tvRechargeTime;

  @NonNull
  public final android.widget.TextView tvTotalEnergy;

  @NonNull
  public final android.view.View vBgPic;

  @NonNull
  public final android.view.View vDiamondBgPic;

  protected DialogMoreRechargeTipNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.LinearLayout llBtnBuyNow, androidx.recyclerview.widget.RecyclerView rvFirstRechargeReward, android.widget.TextView tvAddEnergy, android.widget.TextView tvBaseEnergy, android.widget.TextView tvBuyNow, android.widget.TextView tvBuyNowLoading, android.widget.TextView tvOldProductRecharge, android.widget.TextView tvProductRecharge, android.widget.TextView tvRechargeTime, android.widget.TextView tvTotalEnergy, android.view.View vBgPic, android.view.View vDiamondBgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llBtnBuyNow = llBtnBuyNow;
    this.rvFirstRechargeReward = rvFirstRechargeReward;
    this.tvAddEnergy = tvAddEnergy;
    this.tvBaseEnergy = tvBaseEnergy;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyNowLoading = tvBuyNowLoading;
    this.tvOldProductRecharge = tvOldProductRecharge;
    this.tvProductRecharge = tvProductRecharge;
    this.tvRechargeTime = tvRechargeTime;
    this.tvTotalEnergy = tvTotalEnergy;
    this.vBgPic = vBgPic;
    this.vDiamondBgPic = vDiamondBgPic;
  }

  @NonNull
  public static DialogMoreRechargeTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreRechargeTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMoreRechargeTipNewBinding)inflateInternal(inflater, R.layout.dialog_more_recharge_tip_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreRechargeTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreRechargeTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMoreRechargeTipNewBinding)inflateInternal(inflater, R.layout.dialog_more_recharge_tip_new, null, false, component);
  }

  public static DialogMoreRechargeTipNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreRechargeTipNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreRechargeTipNewBinding)bind(component, view, R.layout.dialog_more_recharge_tip_new);
  }
}
