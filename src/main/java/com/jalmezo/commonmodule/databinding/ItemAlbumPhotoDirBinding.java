package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumPhotoDirBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvAlbumName;

  @NonNull
  public final android.widget.TextView tvPhotoCount;

  protected ItemAlbumPhotoDirBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivPhoto, android.widget.TextView tvAlbumName, android.widget.TextView tvPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvAlbumName = tvAlbumName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @NonNull
  public static ItemAlbumPhotoDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAlbumPhotoDirBinding)inflateInternal(inflater, R.layout.item_album_photo_dir, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumPhotoDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAlbumPhotoDirBinding)inflateInternal(inflater, R.layout.item_album_photo_dir, null, false, component);
  }

  public static ItemAlbumPhotoDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoDirBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumPhotoDirBinding)bind(component, view, R.layout.item_album_photo_dir);
  }
}
