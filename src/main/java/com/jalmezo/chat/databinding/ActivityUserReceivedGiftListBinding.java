package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserReceivedGiftListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView back;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CustomStatusBar statusBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView topBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @NonNull
  public final android.view.View topShader;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FixedTextureVideoView videoBg;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView wallTopGiftIcon;

  @NonNull
  public final android.widget.ImageView wallTopGiftIconStatic;

  protected ActivityUserReceivedGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.FontIconView back, com.jalmezo.commonmodule.widget.CustomStatusBar statusBar, com.google.android.material.tabs.TabLayout tabLayout, android.widget.ImageView topBg, androidx.constraintlayout.widget.ConstraintLayout topLayout, android.view.View topShader, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead, android.widget.TextView userName, com.jalmezo.commonmodule.widget.FixedTextureVideoView videoBg, androidx.viewpager.widget.ViewPager viewPager, com.jalmezo.commonmodule.widget.RawPagImageView wallTopGiftIcon, android.widget.ImageView wallTopGiftIconStatic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.topShader = topShader;
    this.userHead = userHead;
    this.userName = userName;
    this.videoBg = videoBg;
    this.viewPager = viewPager;
    this.wallTopGiftIcon = wallTopGiftIcon;
    this.wallTopGiftIconStatic = wallTopGiftIconStatic;
  }

  @NonNull
  public static ActivityUserReceivedGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserReceivedGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserReceivedGiftListBinding)inflateInternal(inflater, R.layout.activity_user_received_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserReceivedGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserReceivedGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUserReceivedGiftListBinding)inflateInternal(inflater, R.layout.activity_user_received_gift_list, null, false, component);
  }

  public static ActivityUserReceivedGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserReceivedGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserReceivedGiftListBinding)bind(component, view, R.layout.activity_user_received_gift_list);
  }
}
