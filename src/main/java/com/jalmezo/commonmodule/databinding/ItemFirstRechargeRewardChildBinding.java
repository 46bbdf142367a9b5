package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFirstRechargeRewardChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRewardPic;

  @NonNull
  public final android.view.View lineEnd;

  @NonNull
  public final android.view.View lineStart;

  @NonNull
  public final android.widget.LinearLayout llContentView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaReward;

  @NonNull
  public final android.widget.TextView tvRewardContent;

  @NonNull
  public final android.widget.TextView tvRewardName;

  protected ItemFirstRechargeRewardChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRewardPic, android.view.View lineEnd, android.view.View lineStart, android.widget.LinearLayout llContentView, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaReward, android.widget.TextView tvRewardContent, android.widget.TextView tvRewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardPic = ivRewardPic;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.llContentView = llContentView;
    this.svgaReward = svgaReward;
    this.tvRewardContent = tvRewardContent;
    this.tvRewardName = tvRewardName;
  }

  @NonNull
  public static ItemFirstRechargeRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFirstRechargeRewardChildBinding)inflateInternal(inflater, R.layout.item_first_recharge_reward_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstRechargeRewardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstRechargeRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFirstRechargeRewardChildBinding)inflateInternal(inflater, R.layout.item_first_recharge_reward_child, null, false, component);
  }

  public static ItemFirstRechargeRewardChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstRechargeRewardChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFirstRechargeRewardChildBinding)bind(component, view, R.layout.item_first_recharge_reward_child);
  }
}
