package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFirstRechargeBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDiamondTag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBtnBuyNow;

  @NonNull
  public final android.widget.LinearLayout llTimeContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeStartRecyclerView rvFirstRechargeReward;

  @NonNull
  public final android.widget.TextView tvAddEnergy;

  @NonNull
  public final android.widget.TextView tvBaseEnergy;

  @NonNull
  public final android.widget.TextView tvBuyNow;

  @NonNull
  public final android.widget.TextView tvBuyNowLoading;

  @NonNull
  public final android.widget.TextView tvFirstRechargeTitle;

  @NonNull
  public final android.widget.TextView tvFirstRechargeTag;

  @NonNull
  public final android.widget.TextView tvOldProductRecharge;

  @NonNull
  public final android.widget.TextView tvProductRecharge;

  @NonNull
  public final android.widget.TextView tvRechargeTime;

  @NonNull
  public final android.widget.TextView tvTotalEnergy;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View vDiamondBgPic;

  @NonNull
  public final android.view.View vLine;

  protected DialogFirstRechargeBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDiamondTag, androidx.constraintlayout.widget.ConstraintLayout llBtnBuyNow, android.widget.LinearLayout llTimeContent, com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeStartRecyclerView rvFirstRechargeReward, android.widget.TextView tvAddEnergy, android.widget.TextView tvBaseEnergy, android.widget.TextView tvBuyNow, android.widget.TextView tvBuyNowLoading, android.widget.TextView tvFirstRechargeTitle, android.widget.TextView tvFirstRechargeTag, android.widget.TextView tvOldProductRecharge, android.widget.TextView tvProductRecharge, android.widget.TextView tvRechargeTime, android.widget.TextView tvTotalEnergy, android.view.View view1, android.view.View vDiamondBgPic, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamondTag = ivDiamondTag;
    this.llBtnBuyNow = llBtnBuyNow;
    this.llTimeContent = llTimeContent;
    this.rvFirstRechargeReward = rvFirstRechargeReward;
    this.tvAddEnergy = tvAddEnergy;
    this.tvBaseEnergy = tvBaseEnergy;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyNowLoading = tvBuyNowLoading;
    this.tvFirstRechargeTitle = tvFirstRechargeTitle;
    this.tvFirstRechargeTag = tvFirstRechargeTag;
    this.tvOldProductRecharge = tvOldProductRecharge;
    this.tvProductRecharge = tvProductRecharge;
    this.tvRechargeTime = tvRechargeTime;
    this.tvTotalEnergy = tvTotalEnergy;
    this.view1 = view1;
    this.vDiamondBgPic = vDiamondBgPic;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogFirstRechargeBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFirstRechargeBoxLayoutBinding)inflateInternal(inflater, R.layout.dialog_first_recharge_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstRechargeBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFirstRechargeBoxLayoutBinding)inflateInternal(inflater, R.layout.dialog_first_recharge_box_layout, null, false, component);
  }

  public static DialogFirstRechargeBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstRechargeBoxLayoutBinding)bind(component, view, R.layout.dialog_first_recharge_box_layout);
  }
}
