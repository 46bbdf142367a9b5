package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoAlbumGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomIndicator;

  @NonNull
  public final android.widget.TextView indicator;

  @NonNull
  public final android.widget.FrameLayout innerContainer;

  @NonNull
  public final com.jalmezo.commonmodule.album.AlbumVideoView videoView;

  protected ItemVideoAlbumGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomIndicator, android.widget.TextView indicator, android.widget.FrameLayout innerContainer, com.jalmezo.commonmodule.album.AlbumVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicator = bottomIndicator;
    this.indicator = indicator;
    this.innerContainer = innerContainer;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemVideoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoAlbumGalleryLayoutBinding)inflateInternal(inflater, R.layout.item_video_album_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVideoAlbumGalleryLayoutBinding)inflateInternal(inflater, R.layout.item_video_album_gallery_layout, null, false, component);
  }

  public static ItemVideoAlbumGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoAlbumGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoAlbumGalleryLayoutBinding)bind(component, view, R.layout.item_video_album_gallery_layout);
  }
}
