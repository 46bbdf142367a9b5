package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView loadingText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.view.View loading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout localLoadingLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoadingView;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final com.jalmezo.commonmodule.webview.BaseWebView webview;

  @NonNull
  public final android.widget.ImageView ivLocalBg;

  @NonNull
  public final android.widget.TextView tvLoadInfo;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagLoading;

  protected FragmentBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.view.View loading, androidx.constraintlayout.widget.ConstraintLayout localLoadingLayout, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoadingView, android.view.View rootView, com.jalmezo.commonmodule.webview.BaseWebView webview, android.widget.TextView loadingText, android.widget.ImageView ivLocalBg, android.widget.TextView tvLoadInfo, android.widget.TextView tvProgress, com.jalmezo.commonmodule.widget.RawPagImageView pagLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.bottomLayout = bottomLayout;
    this.loading = loading;
    this.localLoadingLayout = localLoadingLayout;
    this.pagLoadingView = pagLoadingView;
    this.rootView = rootView;
    this.webview = webview;
    this.ivLocalBg = ivLocalBg;
    this.tvLoadInfo = tvLoadInfo;
    this.tvProgress = tvProgress;
    this.pagLoading = pagLoading;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseWebviewBinding)inflateInternal(inflater, R.layout.fragment_base_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBaseWebviewBinding)inflateInternal(inflater, R.layout.fragment_base_webview, null, false, component);
  }

  public static FragmentBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseWebviewBinding)bind(component, view, R.layout.fragment_base_webview);
  }
}
