package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHalfScreenTransparentBlockMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomLayout;

  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final android.widget.ImageView loading;

  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.widget.ImageView webBg;

  @NonNull
  public final com.jalmezo.commonmodule.webview.BaseWebView webview;

  protected ActivityHalfScreenTransparentBlockMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bottomLayout, android.widget.RelativeLayout container, android.widget.ImageView loading, android.widget.RelativeLayout rootView, android.view.View vBg, android.widget.ImageView webBg, com.jalmezo.commonmodule.webview.BaseWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.loading = loading;
    this.rootView = rootView;
    this.vBg = vBg;
    this.webBg = webBg;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHalfScreenTransparentBlockMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfScreenTransparentBlockMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHalfScreenTransparentBlockMeBinding)inflateInternal(inflater, R.layout.activity_half_screen_transparent_block_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHalfScreenTransparentBlockMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfScreenTransparentBlockMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityHalfScreenTransparentBlockMeBinding)inflateInternal(inflater, R.layout.activity_half_screen_transparent_block_me, null, false, component);
  }

  public static ActivityHalfScreenTransparentBlockMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHalfScreenTransparentBlockMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHalfScreenTransparentBlockMeBinding)bind(component, view, R.layout.activity_half_screen_transparent_block_me);
  }
}
