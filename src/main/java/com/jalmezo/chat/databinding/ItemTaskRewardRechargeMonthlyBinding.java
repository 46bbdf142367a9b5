package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskRewardRechargeMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMonthlyPassTime;

  protected ItemTaskRewardRechargeMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMonthlyPassTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonthlyPassTime = tvMonthlyPassTime;
  }

  @NonNull
  public static ItemTaskRewardRechargeMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardRechargeMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskRewardRechargeMonthlyBinding)inflateInternal(inflater, R.layout.item_task_reward_recharge_monthly, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRewardRechargeMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardRechargeMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTaskRewardRechargeMonthlyBinding)inflateInternal(inflater, R.layout.item_task_reward_recharge_monthly, null, false, component);
  }

  public static ItemTaskRewardRechargeMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskRewardRechargeMonthlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskRewardRechargeMonthlyBinding)bind(component, view, R.layout.item_task_reward_recharge_monthly);
  }
}
