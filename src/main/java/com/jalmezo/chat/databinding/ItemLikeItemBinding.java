package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final com.jalmezo.videochat.EnterTheArenaApecialEffectsView callAnimationView;

  @NonNull
  public final com.jalmezo.chat.music.CMMusicButton callButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout callRateLayout;

  @NonNull
  public final android.view.View callRole;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatPriceLayout;

  @NonNull
  public final android.widget.TextView chatPriceText;

  @NonNull
  public final android.view.View com;

  @NonNull
  public final android.widget.ImageView countryFlagImage;

  @NonNull
  public final android.widget.TextView countryNameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout indicatorLayout;

  @NonNull
  public final android.widget.ImageView messageIcon;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.ImageView onlineStatusImage;

  @NonNull
  public final android.widget.TextView onlineStatusText;

  @NonNull
  public final android.view.View online_icon;

  @NonNull
  public final android.view.View popular_motion_icon_live;

  @NonNull
  public final com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout;

  @NonNull
  public final android.view.View svgaStatus;

  @NonNull
  public final android.widget.TextView sweetCountText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sweetLayout;

  @NonNull
  public final android.widget.TextView yearText;

  protected ItemLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 bannerPager, com.jalmezo.videochat.EnterTheArenaApecialEffectsView callAnimationView, com.jalmezo.chat.music.CMMusicButton callButton, androidx.constraintlayout.widget.ConstraintLayout callRateLayout, android.view.View callRole, androidx.constraintlayout.widget.ConstraintLayout chatPriceLayout, android.widget.TextView chatPriceText, android.view.View com, android.widget.ImageView countryFlagImage, android.widget.TextView countryNameText, androidx.constraintlayout.widget.ConstraintLayout indicatorLayout, android.widget.ImageView messageIcon, android.widget.TextView nickNameText, android.widget.ImageView onlineStatusImage, android.widget.TextView onlineStatusText, android.view.View online_icon, android.view.View popular_motion_icon_live, com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout, android.view.View svgaStatus, android.widget.TextView sweetCountText, androidx.constraintlayout.widget.ConstraintLayout sweetLayout, android.widget.TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.callAnimationView = callAnimationView;
    this.callButton = callButton;
    this.callRateLayout = callRateLayout;
    this.callRole = callRole;
    this.chatPriceLayout = chatPriceLayout;
    this.chatPriceText = chatPriceText;
    this.com = com;
    this.countryFlagImage = countryFlagImage;
    this.countryNameText = countryNameText;
    this.indicatorLayout = indicatorLayout;
    this.messageIcon = messageIcon;
    this.nickNameText = nickNameText;
    this.onlineStatusImage = onlineStatusImage;
    this.onlineStatusText = onlineStatusText;
    this.online_icon = online_icon;
    this.popular_motion_icon_live = popular_motion_icon_live;
    this.sitWaitLayout = sitWaitLayout;
    this.svgaStatus = svgaStatus;
    this.sweetCountText = sweetCountText;
    this.sweetLayout = sweetLayout;
    this.yearText = yearText;
  }

  @NonNull
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLikeItemBinding)inflateInternal(inflater, R.layout.item_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLikeItemBinding)inflateInternal(inflater, R.layout.item_like_item, null, false, component);
  }

  public static ItemLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeItemBinding)bind(component, view, R.layout.item_like_item);
  }
}
