/*
 * Holds the views of the item_tiktok_album_video layout as public final fields and offers static
 * entry points that either inflate that layout or wrap a view that is already inflated. The
 * overloads without a component fetch the default one from DataBindingUtil and forward to
 * deprecated overloads. Those hand the layout id to ViewDataBinding, and the concrete subclass
 * fills every field through the constructor.
 */
package com.jalmezo.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MySeekBar;
import com.jalmezo.moment.R;
import com.jalmezo.shortvideo.view.JzvdStdTikTok;

/**
 * The two include fields are nested bindings for their own layouts, not plain views, so callers
 * reach those views one level down.
 */
public abstract class ItemTiktokAlbumVideoBinding extends ViewDataBinding {
  @NonNull
  public final ItemTiktokBaseBinding includeBase;

  @NonNull
  public final ItemTiktokRightBinding includeRight;

  @NonNull
  public final ImageView ivBottomShadow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View ivLockExpand;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  public ItemTiktokAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTiktokBaseBinding includeBase, ItemTiktokRightBinding includeRight,
      ImageView ivBottomShadow, ImageView ivCover, ImageView ivLock, View ivLockExpand,
      MySeekBar seekBar, JzvdStdTikTok videoPlayer) {
    // _localFieldCount tells the base class how many observable slots to track; the concrete
    // subclass passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBase = includeBase;
    this.includeRight = includeRight;
    this.ivBottomShadow = ivBottomShadow;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivLockExpand = ivLockExpand;
    this.seekBar = seekBar;
    this.videoPlayer = videoPlayer;
  }

  public static ItemTiktokAlbumVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTiktokAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiktokAlbumVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the concrete class
    // is chosen from the layout id.
    return (ItemTiktokAlbumVideoBinding)bind(component, view, R.layout.item_tiktok_album_video);
  }

  @Deprecated
  @NonNull
  public static ItemTiktokAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTiktokAlbumVideoBinding)inflateInternal(inflater, R.layout.item_tiktok_album_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTiktokAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTiktokAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return (ItemTiktokAlbumVideoBinding)inflateInternal(inflater, R.layout.item_tiktok_album_video, null, false, component);
  }
}
