package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  protected ItemAlbumPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemAlbumPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAlbumPhotoGalleryBinding)inflateInternal(inflater, R.layout.item_album_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAlbumPhotoGalleryBinding)inflateInternal(inflater, R.layout.item_album_photo_gallery, null, false, component);
  }

  public static ItemAlbumPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumPhotoGalleryBinding)bind(component, view, R.layout.item_album_photo_gallery);
  }
}
