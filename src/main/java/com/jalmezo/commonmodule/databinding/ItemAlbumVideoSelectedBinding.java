package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumVideoSelectedBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivUnselect;

  protected ItemAlbumVideoSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivPhoto, android.widget.ImageView ivUnselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivUnselect = ivUnselect;
  }

  @NonNull
  public static ItemAlbumVideoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumVideoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAlbumVideoSelectedBinding)inflateInternal(inflater, R.layout.item_album_video_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumVideoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumVideoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAlbumVideoSelectedBinding)inflateInternal(inflater, R.layout.item_album_video_selected, null, false, component);
  }

  public static ItemAlbumVideoSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumVideoSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumVideoSelectedBinding)bind(component, view, R.layout.item_album_video_selected);
  }
}
