package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBeautyStickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivMask;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel vipLevel;

  protected ItemBeautyStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivDownload, android.widget.ImageView ivMask, android.widget.ProgressBar progress, com.jalmezo.commonmodule.widget.SVIPLevel vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivMask = ivMask;
    this.progress = progress;
    this.vipLevel = vipLevel;
  }

  @NonNull
  public static ItemBeautyStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBeautyStickerBinding)inflateInternal(inflater, R.layout.item_beauty_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBeautyStickerBinding)inflateInternal(inflater, R.layout.item_beauty_sticker, null, false, component);
  }

  public static ItemBeautyStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautyStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBeautyStickerBinding)bind(component, view, R.layout.item_beauty_sticker);
  }
}
