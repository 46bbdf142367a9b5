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
  public final android.widget.FrameLayout bannerLayout;

  @NonNull
  public final com.welrevan.easyads.widget.banner.AdBannerView bannerView;

  @NonNull
  public final android.widget.TextView claimTip2;

  @NonNull
  public final android.widget.LinearLayout claimTipLayout;

  @NonNull
  public final com.welrevan.easyads.widget.GuideMaskLayout guideMaskLayout;

  @NonNull
  public final com.welrevan.easyads.widget.banner.AdBannerIndicator indicator;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView lightIcon;

  @NonNull
  public final com.welrevan.easyads.widget.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.ImageView tipIcon;

  @NonNull
  public final android.widget.LinearLayout viewHead;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.welrevan.easyads.widget.viewswitcher.AdViewSwitcher viewSwitcher;

  @NonNull
  public final android.widget.LinearLayout viewSwitcherLayout;

  protected EasyadsActivityTopOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bannerLayout, com.welrevan.easyads.widget.banner.AdBannerView bannerView, android.widget.TextView claimTip2, android.widget.LinearLayout claimTipLayout, com.welrevan.easyads.widget.GuideMaskLayout guideMaskLayout, com.welrevan.easyads.widget.banner.AdBannerIndicator indicator, android.widget.ImageView ivBanner, android.widget.ImageView lightIcon, com.welrevan.easyads.widget.magicindicator.MagicIndicator magicIndicator, android.widget.ImageView tipIcon, android.widget.LinearLayout viewHead, androidx.viewpager2.widget.ViewPager2 viewPager, com.welrevan.easyads.widget.viewswitcher.AdViewSwitcher viewSwitcher, android.widget.LinearLayout viewSwitcherLayout) {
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
