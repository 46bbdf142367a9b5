package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFirstRechargeSuccessChildBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final android.widget.ImageView ivRewardPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaReward;

  @NonNull
  public final android.widget.TextView tvRewardContent;

  @NonNull
  public final android.widget.TextView tvRewardName;

  protected ItemFirstRechargeSuccessChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomLine, android.widget.ImageView ivRewardPic, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaReward, android.widget.TextView tvRewardContent, android.widget.TextView tvRewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivRewardPic = ivRewardPic;
    this.svgaReward = svgaReward;
    this.tvRewardContent = tvRewardContent;
    this.tvRewardName = tvRewardName;
  }

  @NonNull
  public static ItemFirstRechargeSuccessChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeSuccessChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFirstRechargeSuccessChildBinding)inflateInternal(inflater, R.layout.item_first_recharge_success_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstRechargeSuccessChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeSuccessChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFirstRechargeSuccessChildBinding)inflateInternal(inflater, R.layout.item_first_recharge_success_child, null, false, component);
  }

  public static ItemFirstRechargeSuccessChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstRechargeSuccessChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFirstRechargeSuccessChildBinding)bind(component, view, R.layout.item_first_recharge_success_child);
  }
}
