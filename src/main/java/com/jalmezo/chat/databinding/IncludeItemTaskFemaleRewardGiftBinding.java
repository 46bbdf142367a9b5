package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeItemTaskFemaleRewardGiftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headFrameReward;

  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivReceiveStatus;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvCouponsProportion;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  @NonNull
  public final com.jalmezo.videochat.SpecialGiftView tvGiftTag;

  @Bindable
  protected java.lang.Object mBackgroundColor;

  @Bindable
  protected java.lang.Object mTextColor;

  protected IncludeItemTaskFemaleRewardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headFrameReward, android.widget.ImageView ivGiftPic, android.widget.ImageView ivReceiveStatus, android.view.View rootView, android.widget.TextView tvCouponsProportion, android.widget.TextView tvGiftName, android.widget.TextView tvGiftNum, com.jalmezo.videochat.SpecialGiftView tvGiftTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.headFrameReward = headFrameReward;
    this.ivGiftPic = ivGiftPic;
    this.ivReceiveStatus = ivReceiveStatus;
    this.rootView = rootView;
    this.tvCouponsProportion = tvCouponsProportion;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTag = tvGiftTag;
  }

  public abstract void setBackgroundColor(@Nullable java.lang.Object backgroundColor);

  @Nullable
  public java.lang.Object getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setTextColor(@Nullable java.lang.Object textColor);

  @Nullable
  public java.lang.Object getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static IncludeItemTaskFemaleRewardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemTaskFemaleRewardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeItemTaskFemaleRewardGiftBinding)inflateInternal(inflater, R.layout.include_item_task_female_reward_gift, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemTaskFemaleRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemTaskFemaleRewardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeItemTaskFemaleRewardGiftBinding)inflateInternal(inflater, R.layout.include_item_task_female_reward_gift, null, false, component);
  }

  public static IncludeItemTaskFemaleRewardGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemTaskFemaleRewardGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemTaskFemaleRewardGiftBinding)bind(component, view, R.layout.include_item_task_female_reward_gift);
  }
}
