package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFemaleTaskRewardListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRewardContent;

  @NonNull
  public final android.widget.LinearLayout llRootReward;

  @NonNull
  public final android.widget.LinearLayout llTitleContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RadiusCardView rewardPointsBg;

  @NonNull
  public final android.view.View svgaLeftClickGuide;

  @NonNull
  public final android.widget.TextView tvDoTaskNow;

  @NonNull
  public final android.widget.TextView tvReceiveStateClaim;

  @NonNull
  public final android.widget.TextView tvReceiveStateClaimed;

  @NonNull
  public final android.widget.TextView tvReceiveStateLocked;

  @NonNull
  public final android.widget.TextView tvRewardPoints;

  @NonNull
  public final android.view.View vGiftTag;

  protected ItemFemaleTaskRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRewardContent, android.widget.LinearLayout llRootReward, android.widget.LinearLayout llTitleContent, com.jalmezo.commonmodule.widget.RadiusCardView rewardPointsBg, android.view.View svgaLeftClickGuide, android.widget.TextView tvDoTaskNow, android.widget.TextView tvReceiveStateClaim, android.widget.TextView tvReceiveStateClaimed, android.widget.TextView tvReceiveStateLocked, android.widget.TextView tvRewardPoints, android.view.View vGiftTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRewardContent = llRewardContent;
    this.llRootReward = llRootReward;
    this.llTitleContent = llTitleContent;
    this.rewardPointsBg = rewardPointsBg;
    this.svgaLeftClickGuide = svgaLeftClickGuide;
    this.tvDoTaskNow = tvDoTaskNow;
    this.tvReceiveStateClaim = tvReceiveStateClaim;
    this.tvReceiveStateClaimed = tvReceiveStateClaimed;
    this.tvReceiveStateLocked = tvReceiveStateLocked;
    this.tvRewardPoints = tvRewardPoints;
    this.vGiftTag = vGiftTag;
  }

  @NonNull
  public static ItemFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFemaleTaskRewardListBinding)inflateInternal(inflater, R.layout.item_female_task_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFemaleTaskRewardListBinding)inflateInternal(inflater, R.layout.item_female_task_reward_list, null, false, component);
  }

  public static ItemFemaleTaskRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFemaleTaskRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFemaleTaskRewardListBinding)bind(component, view, R.layout.item_female_task_reward_list);
  }
}
