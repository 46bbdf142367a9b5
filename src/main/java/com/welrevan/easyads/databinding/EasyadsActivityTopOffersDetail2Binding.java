package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EasyadsActivityTopOffersDetail2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.LinearLayout cyProcessInfo;

  @NonNull
  public final com.welrevan.easyads.widget.GuideMaskLayout guideMaskLayout;

  @NonNull
  public final android.widget.ImageView imgAdPic;

  @NonNull
  public final android.widget.ImageView imgGems;

  @NonNull
  public final android.widget.ImageView ivEasyadsDesc;

  @NonNull
  public final android.widget.ImageView ivEasyadsRefresh;

  @NonNull
  public final android.widget.ImageView ivEasyadsStrategy;

  @NonNull
  public final android.widget.ImageView ivIconTransparent;

  @NonNull
  public final android.widget.LinearLayout llTabTitle;

  @NonNull
  public final android.widget.LinearLayout lyProcessGroup;

  @NonNull
  public final com.welrevan.easyads.widget.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.lihang.ShadowLayout slTask;

  @NonNull
  public final android.widget.TextView tvAdContent;

  @NonNull
  public final android.widget.TextView tvAdTitle;

  @NonNull
  public final android.widget.TextView tvProcessHint;

  @NonNull
  public final android.widget.TextView tvShortDesc;

  @NonNull
  public final android.widget.TextView tvTaskTotal;

  @NonNull
  public final android.widget.TextView txtMoneyAd;

  @NonNull
  public final android.widget.TextView txtMoneyAdPrefix;

  @NonNull
  public final android.widget.LinearLayout viewHead;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected EasyadsActivityTopOffersDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.youth.banner.Banner banner, android.widget.LinearLayout cyProcessInfo, com.welrevan.easyads.widget.GuideMaskLayout guideMaskLayout, android.widget.ImageView imgAdPic, android.widget.ImageView imgGems, android.widget.ImageView ivEasyadsDesc, android.widget.ImageView ivEasyadsRefresh, android.widget.ImageView ivEasyadsStrategy, android.widget.ImageView ivIconTransparent, android.widget.LinearLayout llTabTitle, android.widget.LinearLayout lyProcessGroup, com.welrevan.easyads.widget.magicindicator.MagicIndicator magicIndicator, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.lihang.ShadowLayout slTask, android.widget.TextView tvAdContent, android.widget.TextView tvAdTitle, android.widget.TextView tvProcessHint, android.widget.TextView tvShortDesc, android.widget.TextView tvTaskTotal, android.widget.TextView txtMoneyAd, android.widget.TextView txtMoneyAdPrefix, android.widget.LinearLayout viewHead, android.view.View viewLine, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.cyProcessInfo = cyProcessInfo;
    this.guideMaskLayout = guideMaskLayout;
    this.imgAdPic = imgAdPic;
    this.imgGems = imgGems;
    this.ivEasyadsDesc = ivEasyadsDesc;
    this.ivEasyadsRefresh = ivEasyadsRefresh;
    this.ivEasyadsStrategy = ivEasyadsStrategy;
    this.ivIconTransparent = ivIconTransparent;
    this.llTabTitle = llTabTitle;
    this.lyProcessGroup = lyProcessGroup;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.slTask = slTask;
    this.tvAdContent = tvAdContent;
    this.tvAdTitle = tvAdTitle;
    this.tvProcessHint = tvProcessHint;
    this.tvShortDesc = tvShortDesc;
    this.tvTaskTotal = tvTaskTotal;
    this.txtMoneyAd = txtMoneyAd;
    this.txtMoneyAdPrefix = txtMoneyAdPrefix;
    this.viewHead = viewHead;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EasyadsActivityTopOffersDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsActivityTopOffersDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EasyadsActivityTopOffersDetail2Binding)inflateInternal(inflater, R.layout.easyads_activity_top_offers_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static EasyadsActivityTopOffersDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsActivityTopOffersDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EasyadsActivityTopOffersDetail2Binding)inflateInternal(inflater, R.layout.easyads_activity_top_offers_detail2, null, false, component);
  }

  public static EasyadsActivityTopOffersDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyadsActivityTopOffersDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (EasyadsActivityTopOffersDetail2Binding)bind(component, view, R.layout.easyads_activity_top_offers_detail2);
  }
}
