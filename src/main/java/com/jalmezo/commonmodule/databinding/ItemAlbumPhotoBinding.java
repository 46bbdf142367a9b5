package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvSelect;

  protected ItemAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPhoto, android.widget.ImageView ivSelect, android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAlbumPhotoBinding)inflateInternal(inflater, R.layout.item_album_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAlbumPhotoBinding)inflateInternal(inflater, R.layout.item_album_photo, null, false, component);
  }

  public static ItemAlbumPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumPhotoBinding)bind(component, view, R.layout.item_album_photo);
  }
}
