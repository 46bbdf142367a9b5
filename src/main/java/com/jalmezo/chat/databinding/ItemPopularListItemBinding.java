package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  @NonNull
  public final android.view.View chatCardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout completeRateLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout indicatorLayout;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.ImageView ivNationalFlag;

  @NonNull
  public final android.widget.ImageView ivOnlineStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable levelView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recommendRankLayout;

  @NonNull
  public final com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaCalling;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaStatus;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOnlineStatus;

  @NonNull
  public final android.widget.TextView tvPrice;

  protected ItemPopularListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 bannerPager, androidx.constraintlayout.widget.ConstraintLayout cardLayout, android.view.View chatCardView, androidx.constraintlayout.widget.ConstraintLayout completeRateLayout, androidx.constraintlayout.widget.ConstraintLayout indicatorLayout, android.widget.ImageView ivCall, android.widget.ImageView ivNationalFlag, android.widget.ImageView ivOnlineStatus, com.jalmezo.commonmodule.widget.VipDrawable levelView, androidx.constraintlayout.widget.ConstraintLayout priceLayout, androidx.constraintlayout.widget.ConstraintLayout recommendRankLayout, com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaCalling, com.opensource.svgaplayer.SVGAImageView svgaStatus, android.widget.TextView tvCountry, android.widget.TextView tvLanguage, android.widget.TextView tvNickname, android.widget.TextView tvOnlineStatus, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.cardLayout = cardLayout;
    this.chatCardView = chatCardView;
    this.completeRateLayout = completeRateLayout;
    this.indicatorLayout = indicatorLayout;
    this.ivCall = ivCall;
    this.ivNationalFlag = ivNationalFlag;
    this.ivOnlineStatus = ivOnlineStatus;
    this.levelView = levelView;
    this.priceLayout = priceLayout;
    this.recommendRankLayout = recommendRankLayout;
    this.sitWaitLayout = sitWaitLayout;
    this.svgaCalling = svgaCalling;
    this.svgaStatus = svgaStatus;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.tvNickname = tvNickname;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemPopularListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPopularListItemBinding)inflateInternal(inflater, R.layout.item_popular_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPopularListItemBinding)inflateInternal(inflater, R.layout.item_popular_list_item, null, false, component);
  }

  public static ItemPopularListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularListItemBinding)bind(component, view, R.layout.item_popular_list_item);
  }
}
