package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoAlbumGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.banner.indicator.ScrollingPagerIndicator bottomIndicator;

  @NonNull
  public final android.widget.TextView indicator;

  @NonNull
  public final com.jalmezo.commonmodule.album.AlbumInnerRecyclerView innerContainer;

  @NonNull
  public final android.view.View topBg;

  protected ItemPhotoAlbumGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.banner.indicator.ScrollingPagerIndicator bottomIndicator, android.widget.TextView indicator, com.jalmezo.commonmodule.album.AlbumInnerRecyclerView innerContainer, android.view.View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicator = bottomIndicator;
    this.indicator = indicator;
    this.innerContainer = innerContainer;
    this.topBg = topBg;
  }

  @NonNull
  public static ItemPhotoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPhotoAlbumGalleryLayoutBinding)inflateInternal(inflater, R.layout.item_photo_album_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPhotoAlbumGalleryLayoutBinding)inflateInternal(inflater, R.layout.item_photo_album_gallery_layout, null, false, component);
  }

  public static ItemPhotoAlbumGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoAlbumGalleryLayoutBinding)bind(component, view, R.layout.item_photo_album_gallery_layout);
  }
}
