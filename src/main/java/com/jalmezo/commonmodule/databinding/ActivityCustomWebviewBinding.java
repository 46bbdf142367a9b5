package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.RadiusCardView bottomLayout;

  @NonNull
  public final android.widget.ImageView loadingImg;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.webkit.WebView webBg;

  @NonNull
  public final com.jalmezo.commonmodule.webview.BaseWebView webView;

  protected ActivityCustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.RadiusCardView bottomLayout, android.widget.ImageView loadingImg, android.view.View rootView, android.webkit.WebView webBg, com.jalmezo.commonmodule.webview.BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.loadingImg = loadingImg;
    this.rootView = rootView;
    this.webBg = webBg;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomWebviewBinding)inflateInternal(inflater, R.layout.activity_custom_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCustomWebviewBinding)inflateInternal(inflater, R.layout.activity_custom_webview, null, false, component);
  }

  public static ActivityCustomWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomWebviewBinding)bind(component, view, R.layout.activity_custom_webview);
  }
}
