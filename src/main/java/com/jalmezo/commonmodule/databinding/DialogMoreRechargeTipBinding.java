package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreRechargeTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBuyNow;

  @NonNull
  public final android.widget.TextView tvEnergyRatio;

  @NonNull
  public final android.widget.TextView tvEnergyReal;

  @NonNull
  public final com.jalmezo.commonmodule.widget.GradientColorTextView tvExtraRatio;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvLocalPrice;

  protected DialogMoreRechargeTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBuyNow, android.widget.TextView tvEnergyRatio, android.widget.TextView tvEnergyReal, com.jalmezo.commonmodule.widget.GradientColorTextView tvExtraRatio, android.widget.TextView tvLastTime, android.widget.TextView tvLocalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.tvEnergyRatio = tvEnergyRatio;
    this.tvEnergyReal = tvEnergyReal;
    this.tvExtraRatio = tvExtraRatio;
    this.tvLastTime = tvLastTime;
    this.tvLocalPrice = tvLocalPrice;
  }

  @NonNull
  public static DialogMoreRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMoreRechargeTipBinding)inflateInternal(inflater, R.layout.dialog_more_recharge_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreRechargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreRechargeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMoreRechargeTipBinding)inflateInternal(inflater, R.layout.dialog_more_recharge_tip, null, false, component);
  }

  public static DialogMoreRechargeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreRechargeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreRechargeTipBinding)bind(component, view, R.layout.dialog_more_recharge_tip);
  }
}
