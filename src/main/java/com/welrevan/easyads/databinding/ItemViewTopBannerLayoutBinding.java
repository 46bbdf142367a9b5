package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewTopBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  protected ItemViewTopBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemViewTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewTopBannerLayoutBinding)inflateInternal(inflater, R.layout.item_view_top_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewTopBannerLayoutBinding)inflateInternal(inflater, R.layout.item_view_top_banner_layout, null, false, component);
  }

  public static ItemViewTopBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTopBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewTopBannerLayoutBinding)bind(component, view, R.layout.item_view_top_banner_layout);
  }
}
