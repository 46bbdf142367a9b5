package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBeautyDownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.ImageView ivLoadingError;

  @NonNull
  public final android.widget.ProgressBar progress;

  protected LayoutBeautyDownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLoading, android.widget.ImageView ivLoadingError, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.ivLoadingError = ivLoadingError;
    this.progress = progress;
  }

  @NonNull
  public static LayoutBeautyDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBeautyDownloadProgressBinding)inflateInternal(inflater, R.layout.layout_beauty_download_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautyDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBeautyDownloadProgressBinding)inflateInternal(inflater, R.layout.layout_beauty_download_progress, null, false, component);
  }

  public static LayoutBeautyDownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeautyDownloadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBeautyDownloadProgressBinding)bind(component, view, R.layout.layout_beauty_download_progress);
  }
}
