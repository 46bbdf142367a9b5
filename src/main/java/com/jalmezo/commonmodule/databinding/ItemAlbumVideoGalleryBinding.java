package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumVideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView video;

  protected ItemAlbumVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlay, android.widget.ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.video = video;
  }

  @NonNull
  public static ItemAlbumVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAlbumVideoGalleryBinding)inflateInternal(inflater, R.layout.item_album_video_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAlbumVideoGalleryBinding)inflateInternal(inflater, R.layout.item_album_video_gallery, null, false, component);
  }

  public static ItemAlbumVideoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumVideoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumVideoGalleryBinding)bind(component, view, R.layout.item_album_video_gallery);
  }
}
