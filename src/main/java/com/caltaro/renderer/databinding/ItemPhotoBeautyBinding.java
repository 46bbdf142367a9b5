package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoBeautyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvItem;

  protected ItemPhotoBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivIcon, android.widget.TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPhotoBeautyBinding)inflateInternal(inflater, R.layout.item_photo_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPhotoBeautyBinding)inflateInternal(inflater, R.layout.item_photo_beauty, null, false, component);
  }

  public static ItemPhotoBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoBeautyBinding)bind(component, view, R.layout.item_photo_beauty);
  }
}
