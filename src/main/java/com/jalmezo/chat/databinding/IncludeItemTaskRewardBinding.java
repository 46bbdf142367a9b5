package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeItemTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivPicBg;

  @NonNull
  public final android.widget.ImageView ivReceiveStatus;

  @NonNull
  public final android.widget.TextView tvCouponsProportion;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  protected IncludeItemTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftPic, android.widget.ImageView ivPicBg, android.widget.ImageView ivReceiveStatus, android.widget.TextView tvCouponsProportion, android.widget.TextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivPicBg = ivPicBg;
    this.ivReceiveStatus = ivReceiveStatus;
    this.tvCouponsProportion = tvCouponsProportion;
    this.tvGiftNum = tvGiftNum;
  }

  @NonNull
  public static IncludeItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeItemTaskRewardBinding)inflateInternal(inflater, R.layout.include_item_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeItemTaskRewardBinding)inflateInternal(inflater, R.layout.include_item_task_reward, null, false, component);
  }

  public static IncludeItemTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemTaskRewardBinding)bind(component, view, R.layout.include_item_task_reward);
  }
}
