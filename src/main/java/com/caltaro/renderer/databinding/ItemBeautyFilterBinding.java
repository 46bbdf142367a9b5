package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBeautyFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivMask;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvItem;

  protected ItemBeautyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivDownload, android.widget.ImageView ivMask, android.widget.ProgressBar progress, android.widget.TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivMask = ivMask;
    this.progress = progress;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBeautyFilterBinding)inflateInternal(inflater, R.layout.item_beauty_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBeautyFilterBinding)inflateInternal(inflater, R.layout.item_beauty_filter, null, false, component);
  }

  public static ItemBeautyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBeautyFilterBinding)bind(component, view, R.layout.item_beauty_filter);
  }
}
