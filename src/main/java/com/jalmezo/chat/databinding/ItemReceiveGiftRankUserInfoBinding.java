package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReceiveGiftRankUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUserCountry;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.ImageView ivUserRankCup;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserRankCup;

  @NonNull
  public final android.view.View userStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel;

  protected ItemReceiveGiftRankUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivUserCountry, android.widget.ImageView ivUserHead, android.widget.ImageView ivUserRankCup, android.widget.LinearLayout llUserInfo, android.widget.TextView tvGiftNum, android.widget.TextView tvUserName, android.widget.TextView tvUserRankCup, android.view.View userStatus, com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserCountry = ivUserCountry;
    this.ivUserHead = ivUserHead;
    this.ivUserRankCup = ivUserRankCup;
    this.llUserInfo = llUserInfo;
    this.tvGiftNum = tvGiftNum;
    this.tvUserName = tvUserName;
    this.tvUserRankCup = tvUserRankCup;
    this.userStatus = userStatus;
    this.vipUserLevel = vipUserLevel;
  }

  @NonNull
  public static ItemReceiveGiftRankUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveGiftRankUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReceiveGiftRankUserInfoBinding)inflateInternal(inflater, R.layout.item_receive_gift_rank_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveGiftRankUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveGiftRankUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemReceiveGiftRankUserInfoBinding)inflateInternal(inflater, R.layout.item_receive_gift_rank_user_info, null, false, component);
  }

  public static ItemReceiveGiftRankUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveGiftRankUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiveGiftRankUserInfoBinding)bind(component, view, R.layout.item_receive_gift_rank_user_info);
  }
}
