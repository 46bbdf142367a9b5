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

public abstract class FragmentLiveBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View call;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView callSvga;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKnapsackGift;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOneClickGift;

  @NonNull
  public final android.view.View flPk;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView giftPlay;

  @NonNull
  public final android.widget.ImageView imgOneClickGift;

  @NonNull
  public final android.view.View isInitialized;

  @NonNull
  public final android.widget.ImageView ivCallDiamond;

  @NonNull
  public final android.widget.ImageView ivLine;

  @NonNull
  public final android.widget.ImageView ivPKV3;

  @NonNull
  public final android.widget.ImageView ivPk;

  @NonNull
  public final android.widget.LinearLayout llCallContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagPk;

  @NonNull
  public final android.widget.RelativeLayout rlLine;

  @NonNull
  public final android.widget.TextView tvCallMin;

  @NonNull
  public final android.widget.TextView tvCallPrice;

  @NonNull
  public final com.jalmezo.commonmodule.widget.LinearGradientTextView tvLineUnread;

  @NonNull
  public final android.widget.TextView tvOneClickGift;

  @NonNull
  public final android.widget.TextView tvOneClickGiftFree;

  @NonNull
  public final android.view.View vcEdt;

  @NonNull
  public final android.view.View vcGift;

  @NonNull
  public final android.view.View vcSetting;

  @Bindable
  protected callback.EventRegister mClickBack;

  protected FragmentLiveBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View call, com.jalmezo.commonmodule.widget.RawPagSmallImageView callSvga, androidx.constraintlayout.widget.ConstraintLayout clKnapsackGift, androidx.constraintlayout.widget.ConstraintLayout clOneClickGift, android.view.View flPk, com.jalmezo.commonmodule.widget.RawPagSmallImageView giftPlay, android.widget.ImageView imgOneClickGift, android.view.View isInitialized, android.widget.ImageView ivCallDiamond, android.widget.ImageView ivLine, android.widget.ImageView ivPKV3, android.widget.ImageView ivPk, android.widget.LinearLayout llCallContent, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagPk, android.widget.RelativeLayout rlLine, android.widget.TextView tvCallMin, android.widget.TextView tvCallPrice, com.jalmezo.commonmodule.widget.LinearGradientTextView tvLineUnread, android.widget.TextView tvOneClickGift, android.widget.TextView tvOneClickGiftFree, android.view.View vcEdt, android.view.View vcGift, android.view.View vcSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.callSvga = callSvga;
    this.clKnapsackGift = clKnapsackGift;
    this.clOneClickGift = clOneClickGift;
    this.flPk = flPk;
    this.giftPlay = giftPlay;
    this.imgOneClickGift = imgOneClickGift;
    this.isInitialized = isInitialized;
    this.ivCallDiamond = ivCallDiamond;
    this.ivLine = ivLine;
    this.ivPKV3 = ivPKV3;
    this.ivPk = ivPk;
    this.llCallContent = llCallContent;
    this.pagPk = pagPk;
    this.rlLine = rlLine;
    this.tvCallMin = tvCallMin;
    this.tvCallPrice = tvCallPrice;
    this.tvLineUnread = tvLineUnread;
    this.tvOneClickGift = tvOneClickGift;
    this.tvOneClickGiftFree = tvOneClickGiftFree;
    this.vcEdt = vcEdt;
    this.vcGift = vcGift;
    this.vcSetting = vcSetting;
  }

  public abstract void setClickBack(@Nullable callback.EventRegister clickBack);

  @Nullable
  public callback.EventRegister getClickBack() {
    return mClickBack;
  }

  @NonNull
  public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveBottomBinding)inflateInternal(inflater, R.layout.fragment_live_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveBottomBinding)inflateInternal(inflater, R.layout.fragment_live_bottom, null, false, component);
  }

  public static FragmentLiveBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBottomBinding)bind(component, view, R.layout.fragment_live_bottom);
  }
}
