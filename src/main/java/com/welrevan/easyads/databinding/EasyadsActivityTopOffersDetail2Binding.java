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
  public final androidx.constraintlayout.widget.ConstraintLayout appBarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager banner;

  @NonNull
  public final android.widget.TextView cyProcessInfo;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout guideMaskLayout;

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
  public final androidx.constraintlayout.widget.ConstraintLayout lyProcessGroup;

  @NonNull
  public final android.view.View magicIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View slTask;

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
  public final android.view.View viewHead;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected EasyadsActivityTopOffersDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout appBarLayout, androidx.viewpager.widget.ViewPager banner, android.widget.TextView cyProcessInfo, com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout guideMaskLayout, android.widget.ImageView imgAdPic, android.widget.ImageView imgGems, android.widget.ImageView ivEasyadsDesc, android.widget.ImageView ivEasyadsRefresh, android.widget.ImageView ivEasyadsStrategy, android.widget.ImageView ivIconTransparent, android.widget.LinearLayout llTabTitle, androidx.constraintlayout.widget.ConstraintLayout lyProcessGroup, android.view.View magicIndicator, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.view.View slTask, android.widget.TextView tvAdContent, android.widget.TextView tvAdTitle, android.widget.TextView tvProcessHint, android.widget.TextView tvShortDesc, android.widget.TextView tvTaskTotal, android.widget.TextView txtMoneyAd, android.widget.TextView txtMoneyAdPrefix, android.view.View viewHead, android.view.View viewLine, androidx.viewpager.widget.ViewPager viewPager) {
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
