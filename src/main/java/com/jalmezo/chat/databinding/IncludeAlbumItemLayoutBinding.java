package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeAlbumItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout albumLayout;

  @NonNull
  public final android.widget.ImageView ivAlbum1;

  @NonNull
  public final android.widget.ImageView ivAlbum2;

  @NonNull
  public final android.widget.ImageView ivAlbum3;

  @NonNull
  public final android.widget.ImageView ivAlbumMode;

  @NonNull
  public final android.widget.ImageView ivAlbumVip;

  @NonNull
  public final android.widget.ImageView ivPrivate;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.LinearLayout llCoverStatus;

  @NonNull
  public final android.widget.TextView tvAlbumCount;

  @NonNull
  public final android.widget.TextView tvAlbumTime;

  @NonNull
  public final android.widget.TextView tvAlbumTitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  protected IncludeAlbumItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout albumLayout, android.widget.ImageView ivAlbum1, android.widget.ImageView ivAlbum2, android.widget.ImageView ivAlbum3, android.widget.ImageView ivAlbumMode, android.widget.ImageView ivAlbumVip, android.widget.ImageView ivPrivate, android.widget.ImageView ivStatus, android.widget.LinearLayout llCoverStatus, android.widget.TextView tvAlbumCount, android.widget.TextView tvAlbumTime, android.widget.TextView tvAlbumTitle, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumLayout = albumLayout;
    this.ivAlbum1 = ivAlbum1;
    this.ivAlbum2 = ivAlbum2;
    this.ivAlbum3 = ivAlbum3;
    this.ivAlbumMode = ivAlbumMode;
    this.ivAlbumVip = ivAlbumVip;
    this.ivPrivate = ivPrivate;
    this.ivStatus = ivStatus;
    this.llCoverStatus = llCoverStatus;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumTime = tvAlbumTime;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static IncludeAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeAlbumItemLayoutBinding)inflateInternal(inflater, R.layout.include_album_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeAlbumItemLayoutBinding)inflateInternal(inflater, R.layout.include_album_item_layout, null, false, component);
  }

  public static IncludeAlbumItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAlbumItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAlbumItemLayoutBinding)bind(component, view, R.layout.include_album_item_layout);
  }
}
