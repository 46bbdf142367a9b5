package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskRewardTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headFrameReward;

  @NonNull
  public final android.widget.ImageView ivRewardPic;

  @NonNull
  public final android.widget.ImageView ivRewardTag;

  @NonNull
  public final android.widget.LinearLayout llRewardTag;

  @NonNull
  public final android.widget.TextView tvCouponsProportion;

  @NonNull
  public final android.widget.TextView tvGiftTag;

  @NonNull
  public final android.widget.TextView tvRewardNum;

  protected ItemTaskRewardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headFrameReward, android.widget.ImageView ivRewardPic, android.widget.ImageView ivRewardTag, android.widget.LinearLayout llRewardTag, android.widget.TextView tvCouponsProportion, android.widget.TextView tvGiftTag, android.widget.TextView tvRewardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headFrameReward = headFrameReward;
    this.ivRewardPic = ivRewardPic;
    this.ivRewardTag = ivRewardTag;
    this.llRewardTag = llRewardTag;
    this.tvCouponsProportion = tvCouponsProportion;
    this.tvGiftTag = tvGiftTag;
    this.tvRewardNum = tvRewardNum;
  }

  @NonNull
  public static ItemTaskRewardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskRewardTypeBinding)inflateInternal(inflater, R.layout.item_task_reward_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRewardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTaskRewardTypeBinding)inflateInternal(inflater, R.layout.item_task_reward_type, null, false, component);
  }

  public static ItemTaskRewardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskRewardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskRewardTypeBinding)bind(component, view, R.layout.item_task_reward_type);
  }
}
