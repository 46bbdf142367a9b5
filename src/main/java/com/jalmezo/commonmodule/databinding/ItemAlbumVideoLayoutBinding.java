package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalmezo.commonmodule.jzvd.player.SimpleVideoView;

public abstract class ItemAlbumVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final LayoutAlbumAuditBinding llStatus;

  @NonNull
  public final View vAddAlbum;

  @NonNull
  public final SimpleVideoView videoPreview;

  protected ItemAlbumVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoContent, ImageView ivAdd, ImageView ivDeleteVideo,
      LayoutAlbumAuditBinding llStatus, View vAddAlbum, SimpleVideoView videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoContent = clVideoContent;
    this.ivAdd = ivAdd;
    this.ivDeleteVideo = ivDeleteVideo;
    this.llStatus = llStatus;
    this.vAddAlbum = vAddAlbum;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAlbumVideoLayoutBinding)inflateInternal(inflater, R.layout.item_album_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAlbumVideoLayoutBinding)inflateInternal(inflater, R.layout.item_album_video_layout, null, false, component);
  }

  public static ItemAlbumVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumVideoLayoutBinding)bind(component, view, R.layout.item_album_video_layout);
  }
}
