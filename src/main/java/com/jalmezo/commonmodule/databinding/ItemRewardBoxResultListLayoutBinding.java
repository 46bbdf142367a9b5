package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRewardBoxResultListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView diamondCount;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.ImageView userPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipDrawable;

  protected ItemRewardBoxResultListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView diamondCount, android.widget.TextView userName, android.widget.ImageView userPic, com.jalmezo.commonmodule.widget.VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondCount = diamondCount;
    this.userName = userName;
    this.userPic = userPic;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ItemRewardBoxResultListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardBoxResultListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRewardBoxResultListLayoutBinding)inflateInternal(inflater, R.layout.item_reward_box_result_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardBoxResultListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardBoxResultListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRewardBoxResultListLayoutBinding)inflateInternal(inflater, R.layout.item_reward_box_result_list_layout, null, false, component);
  }

  public static ItemRewardBoxResultListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardBoxResultListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardBoxResultListLayoutBinding)bind(component, view, R.layout.item_reward_box_result_list_layout);
  }
}
