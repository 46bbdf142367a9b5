package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMomentAlbumItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlbum1;

  @NonNull
  public final android.widget.ImageView ivAlbum2;

  @NonNull
  public final android.widget.ImageView ivAlbum3;

  @NonNull
  public final android.widget.ImageView ivAlbumMode;

  @NonNull
  public final android.widget.ImageView ivPrivate;

  @NonNull
  public final android.widget.TextView tvAlbumCount;

  protected IncludeMomentAlbumItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAlbum1, android.widget.ImageView ivAlbum2, android.widget.ImageView ivAlbum3, android.widget.ImageView ivAlbumMode, android.widget.ImageView ivPrivate, android.widget.TextView tvAlbumCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum1 = ivAlbum1;
    this.ivAlbum2 = ivAlbum2;
    this.ivAlbum3 = ivAlbum3;
    this.ivAlbumMode = ivAlbumMode;
    this.ivPrivate = ivPrivate;
    this.tvAlbumCount = tvAlbumCount;
  }

  @NonNull
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeMomentAlbumItemLayoutBinding)inflateInternal(inflater, R.layout.include_moment_album_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeMomentAlbumItemLayoutBinding)inflateInternal(inflater, R.layout.include_moment_album_item_layout, null, false, component);
  }

  public static IncludeMomentAlbumItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMomentAlbumItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMomentAlbumItemLayoutBinding)bind(component, view, R.layout.include_moment_album_item_layout);
  }
}
