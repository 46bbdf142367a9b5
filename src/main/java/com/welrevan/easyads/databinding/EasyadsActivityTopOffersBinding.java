package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EasyadsActivityTopOffersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

  @NonNull
  public final com.welrevan.easyads.databinding.ItemBannerImageBinding bannerView;

  @NonNull
  public final android.view.View claimTip2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout claimTipLayout;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout guideMaskLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView lightIcon;

  @NonNull
  public final android.view.View magicIndicator;

  @NonNull
  public final android.widget.ImageView tipIcon;

  @NonNull
  public final android.view.View viewHead;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.jalmezo.commonmodule.widget.viewSwitch.CMViewSwitcher viewSwitcher;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewSwitcherLayout;

  protected EasyadsActivityTopOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bannerLayout, com.welrevan.easyads.databinding.ItemBannerImageBinding bannerView, android.view.View claimTip2, androidx.constraintlayout.widget.ConstraintLayout claimTipLayout, com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout guideMaskLayout, com.google.android.material.tabs.TabLayout indicator, android.widget.ImageView ivBanner, android.widget.ImageView lightIcon, android.view.View magicIndicator, android.widget.ImageView tipIcon, android.view.View viewHead, androidx.viewpager.widget.ViewPager viewPager, com.jalmezo.commonmodule.widget.viewSwitch.CMViewSwitcher viewSwitcher, androidx.constraintlayout.widget.ConstraintLayout viewSwitcherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.claimTip2 = claimTip2;
    this.claimTipLayout = claimTipLayout;
    this.guideMaskLayout = guideMaskLayout;
    this.indicator = indicator;
    this.ivBanner = ivBanner;
    this.lightIcon = lightIcon;
    this.magicIndicator = magicIndicator;
    this.tipIcon = tipIcon;
    this.viewHead = viewHead;
    this.viewPager = viewPager;
    this.viewSwitcher = viewSwitcher;
    this.viewSwitcherLayout = viewSwitcherLayout;
  }

  @NonNull
  public static EasyadsActivityTopOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsActivityTopOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EasyadsActivityTopOffersBinding)inflateInternal(inflater, R.layout.easyads_activity_top_offers, root, attachToRoot, component);
  }

  @NonNull
  public static EasyadsActivityTopOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsActivityTopOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EasyadsActivityTopOffersBinding)inflateInternal(inflater, R.layout.easyads_activity_top_offers, null, false, component);
  }

  public static EasyadsActivityTopOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyadsActivityTopOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (EasyadsActivityTopOffersBinding)bind(component, view, R.layout.easyads_activity_top_offers);
  }
}
