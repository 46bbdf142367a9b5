package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LimitedGiftGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerLeftArrow;

  @NonNull
  public final android.widget.ImageView bannerRightArrow;

  @NonNull
  public final com.jalmezo.commonmodule.widget.banner.BannerView bannerView;

  protected LimitedGiftGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bannerLeftArrow, android.widget.ImageView bannerRightArrow, com.jalmezo.commonmodule.widget.banner.BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLeftArrow = bannerLeftArrow;
    this.bannerRightArrow = bannerRightArrow;
    this.bannerView = bannerView;
  }

  @NonNull
  public static LimitedGiftGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedGiftGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LimitedGiftGalleryLayoutBinding)inflateInternal(inflater, R.layout.limited_gift_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LimitedGiftGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedGiftGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LimitedGiftGalleryLayoutBinding)inflateInternal(inflater, R.layout.limited_gift_gallery_layout, null, false, component);
  }

  public static LimitedGiftGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitedGiftGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LimitedGiftGalleryLayoutBinding)bind(component, view, R.layout.limited_gift_gallery_layout);
  }
}
