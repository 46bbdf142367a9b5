package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFansRankInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout cvUserHead;

  @NonNull
  public final android.widget.ImageView ivUserCountry;

  @NonNull
  public final android.widget.ImageView ivUserRankCup;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.widget.TextView tvEarnNum;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserRankCup;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel;

  protected ItemFansRankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout cvUserHead, android.widget.ImageView ivUserCountry, android.widget.ImageView ivUserRankCup, android.widget.LinearLayout llUserInfo, android.widget.TextView tvEarnNum, android.widget.TextView tvUserName, android.widget.TextView tvUserRankCup, com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserHead = cvUserHead;
    this.ivUserCountry = ivUserCountry;
    this.ivUserRankCup = ivUserRankCup;
    this.llUserInfo = llUserInfo;
    this.tvEarnNum = tvEarnNum;
    this.tvUserName = tvUserName;
    this.tvUserRankCup = tvUserRankCup;
    this.vipUserLevel = vipUserLevel;
  }

  @NonNull
  public static ItemFansRankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansRankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFansRankInfoBinding)inflateInternal(inflater, R.layout.item_fans_rank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansRankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFansRankInfoBinding)inflateInternal(inflater, R.layout.item_fans_rank_info, null, false, component);
  }

  public static ItemFansRankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansRankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansRankInfoBinding)bind(component, view, R.layout.item_fans_rank_info);
  }
}
