package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChametRankCharmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.ImageView ivUserRankCup;

  @NonNull
  public final android.widget.LinearLayout llCountryContent;

  @NonNull
  public final android.view.View llUserInfoContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final android.widget.TextView tvTotalEnergy;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserRankCup;

  @NonNull
  public final android.view.View userStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipDrawable;

  protected ItemChametRankCharmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCountryFlag, android.widget.ImageView ivUserHead, android.widget.ImageView ivUserRankCup, android.widget.LinearLayout llCountryContent, android.view.View llUserInfoContent, com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel, android.widget.TextView tvCountryName, android.widget.TextView tvTotalEnergy, android.widget.TextView tvUserName, android.widget.TextView tvUserRankCup, android.view.View userStatus, com.jalmezo.commonmodule.widget.VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivUserHead = ivUserHead;
    this.ivUserRankCup = ivUserRankCup;
    this.llCountryContent = llCountryContent;
    this.llUserInfoContent = llUserInfoContent;
    this.sVipLevel = sVipLevel;
    this.tvCountryName = tvCountryName;
    this.tvTotalEnergy = tvTotalEnergy;
    this.tvUserName = tvUserName;
    this.tvUserRankCup = tvUserRankCup;
    this.userStatus = userStatus;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ItemChametRankCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChametRankCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChametRankCharmBinding)inflateInternal(inflater, R.layout.item_chamet_rank_charm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChametRankCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChametRankCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChametRankCharmBinding)inflateInternal(inflater, R.layout.item_chamet_rank_charm, null, false, component);
  }

  public static ItemChametRankCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChametRankCharmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChametRankCharmBinding)bind(component, view, R.layout.item_chamet_rank_charm);
  }
}
