package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChametRankGiversReceiversBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivRankUserBg;

  @NonNull
  public final android.widget.ImageView ivUserCountry;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.LinearLayout llGiftInfo;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvNoUserTip;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.view.View userStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel;

  protected ItemChametRankGiversReceiversBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftPic, android.widget.ImageView ivRankUserBg, android.widget.ImageView ivUserCountry, android.widget.ImageView ivUserHead, android.widget.LinearLayout llGiftInfo, android.widget.LinearLayout llUserInfo, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftPrice, android.widget.TextView tvNoUserTip, android.widget.TextView tvUserName, android.view.View userStatus, com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivRankUserBg = ivRankUserBg;
    this.ivUserCountry = ivUserCountry;
    this.ivUserHead = ivUserHead;
    this.llGiftInfo = llGiftInfo;
    this.llUserInfo = llUserInfo;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftPrice = tvGiftPrice;
    this.tvNoUserTip = tvNoUserTip;
    this.tvUserName = tvUserName;
    this.userStatus = userStatus;
    this.vipUserLevel = vipUserLevel;
  }

  @NonNull
  public static ItemChametRankGiversReceiversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChametRankGiversReceiversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChametRankGiversReceiversBinding)inflateInternal(inflater, R.layout.item_chamet_rank_givers_receivers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChametRankGiversReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChametRankGiversReceiversBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChametRankGiversReceiversBinding)inflateInternal(inflater, R.layout.item_chamet_rank_givers_receivers, null, false, component);
  }

  public static ItemChametRankGiversReceiversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChametRankGiversReceiversBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChametRankGiversReceiversBinding)bind(component, view, R.layout.item_chamet_rank_givers_receivers);
  }
}
