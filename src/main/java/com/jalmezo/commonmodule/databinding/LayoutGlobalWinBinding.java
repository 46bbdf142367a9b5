package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGlobalWinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnGo;

  @NonNull
  public final android.widget.ImageView civUserPic;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.FrameLayout flGlobalContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout globalLayout;

  @NonNull
  public final android.widget.ImageView ivGlobalBg;

  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView leftIconPag;

  @NonNull
  public final android.view.View limited_global_notify_bg;

  @NonNull
  public final android.widget.LinearLayout llDefaultLayout;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemGlobalWinSpecialEBinding llSpecialLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagGlobalBg;

  @NonNull
  public final android.view.View red_packet_global_win;

  @NonNull
  public final android.widget.ImageView rightIcon;

  @NonNull
  public final android.widget.TextView tvGlobalContent;

  protected LayoutGlobalWinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnGo, android.widget.ImageView civUserPic, android.widget.FrameLayout flContent, android.widget.FrameLayout flGlobalContent, androidx.constraintlayout.widget.ConstraintLayout globalLayout, android.widget.ImageView ivGlobalBg, android.widget.ImageView leftIcon, com.jalmezo.commonmodule.widget.RawPagSmallImageView leftIconPag, android.view.View limited_global_notify_bg, android.widget.LinearLayout llDefaultLayout, com.jalmezo.commonmodule.databinding.ItemGlobalWinSpecialEBinding llSpecialLayout, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagGlobalBg, android.view.View red_packet_global_win, android.widget.ImageView rightIcon, android.widget.TextView tvGlobalContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.civUserPic = civUserPic;
    this.flContent = flContent;
    this.flGlobalContent = flGlobalContent;
    this.globalLayout = globalLayout;
    this.ivGlobalBg = ivGlobalBg;
    this.leftIcon = leftIcon;
    this.leftIconPag = leftIconPag;
    this.limited_global_notify_bg = limited_global_notify_bg;
    this.llDefaultLayout = llDefaultLayout;
    this.llSpecialLayout = llSpecialLayout;
    this.pagGlobalBg = pagGlobalBg;
    this.red_packet_global_win = red_packet_global_win;
    this.rightIcon = rightIcon;
    this.tvGlobalContent = tvGlobalContent;
  }

  @NonNull
  public static LayoutGlobalWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGlobalWinBinding)inflateInternal(inflater, R.layout.layout_global_win, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutGlobalWinBinding)inflateInternal(inflater, R.layout.layout_global_win, null, false, component);
  }

  public static LayoutGlobalWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalWinBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGlobalWinBinding)bind(component, view, R.layout.layout_global_win);
  }
}
