package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseInnerWebviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout localLoadingLayout;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final com.jalmezo.commonmodule.webview.BaseWebView webview;

  protected FragmentBaseInnerWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View container, com.jalmezo.commonmodule.webview.BaseWebView webview, androidx.constraintlayout.widget.ConstraintLayout localLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localLoadingLayout = localLoadingLayout;
    this.container = container;
    this.webview = webview;
  }

  @NonNull
  public static FragmentBaseInnerWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInnerWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseInnerWebviewBinding)inflateInternal(inflater, R.layout.fragment_base_inner_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseInnerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInnerWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBaseInnerWebviewBinding)inflateInternal(inflater, R.layout.fragment_base_inner_webview, null, false, component);
  }

  public static FragmentBaseInnerWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseInnerWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseInnerWebviewBinding)bind(component, view, R.layout.fragment_base_inner_webview);
  }
}
