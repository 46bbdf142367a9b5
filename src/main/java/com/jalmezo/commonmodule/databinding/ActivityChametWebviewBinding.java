package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChametWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loading;

  @NonNull
  public final android.widget.TextView loadingText;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoadingView;

  @NonNull
  public final android.view.View spaceView;

  @NonNull
  public final com.jalmezo.commonmodule.webview.BaseWebView webview;

  protected ActivityChametWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View loading, android.widget.TextView loadingText, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoadingView, android.view.View spaceView, com.jalmezo.commonmodule.webview.BaseWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.loadingText = loadingText;
    this.pagLoadingView = pagLoadingView;
    this.spaceView = spaceView;
    this.webview = webview;
  }

  @NonNull
  public static ActivityChametWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChametWebviewBinding)inflateInternal(inflater, R.layout.activity_chamet_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChametWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityChametWebviewBinding)inflateInternal(inflater, R.layout.activity_chamet_webview, null, false, component);
  }

  public static ActivityChametWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChametWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChametWebviewBinding)bind(component, view, R.layout.activity_chamet_webview);
  }
}
