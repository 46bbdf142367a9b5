package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularCardviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView audioButton;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final com.jalmezo.chat.music.CMMusicButton callButton;

  @NonNull
  public final android.view.View callRateView;

  @NonNull
  public final android.widget.TextView chatPriceTv;

  @NonNull
  public final android.widget.TextView countryNameTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout indicatorLayout;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout;

  @NonNull
  public final android.widget.ImageView statusIconIv;

  @NonNull
  public final android.widget.TextView statusTv;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaImageView;

  @NonNull
  public final android.widget.ImageView vipIv;

  @NonNull
  public final android.widget.TextView yearTv;

  protected ItemPopularCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView audioButton, androidx.viewpager2.widget.ViewPager2 bannerPager, com.jalmezo.chat.music.CMMusicButton callButton, android.view.View callRateView, android.widget.TextView chatPriceTv, android.widget.TextView countryNameTv, androidx.constraintlayout.widget.ConstraintLayout indicatorLayout, android.widget.ImageView nationalFlagIv, android.widget.TextView nickNameTv, com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout, android.widget.ImageView statusIconIv, android.widget.TextView statusTv, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaImageView, android.widget.ImageView vipIv, android.widget.TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.bannerPager = bannerPager;
    this.callButton = callButton;
    this.callRateView = callRateView;
    this.chatPriceTv = chatPriceTv;
    this.countryNameTv = countryNameTv;
    this.indicatorLayout = indicatorLayout;
    this.nationalFlagIv = nationalFlagIv;
    this.nickNameTv = nickNameTv;
    this.sitWaitLayout = sitWaitLayout;
    this.statusIconIv = statusIconIv;
    this.statusTv = statusTv;
    this.svgaImageView = svgaImageView;
    this.vipIv = vipIv;
    this.yearTv = yearTv;
  }

  @NonNull
  public static ItemPopularCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPopularCardviewBinding)inflateInternal(inflater, R.layout.item_popular_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPopularCardviewBinding)inflateInternal(inflater, R.layout.item_popular_cardview, null, false, component);
  }

  public static ItemPopularCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularCardviewBinding)bind(component, view, R.layout.item_popular_cardview);
  }
}
