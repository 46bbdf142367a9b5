package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardGalleryPublicAlbumVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.ImageView image2;

  @NonNull
  public final android.widget.ImageView image3;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout photoAlbumInfoGroup;

  @NonNull
  public final android.widget.TextView tvAlbumDesc;

  @NonNull
  public final android.widget.TextView tvAlbumTitle;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvIndex;

  @NonNull
  public final com.jalmezo.chat.recommend.card.view.CardVideoView videoView;

  protected ItemCardGalleryPublicAlbumVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image1, android.widget.ImageView image2, android.widget.ImageView image3, android.widget.ImageView ivCover, androidx.constraintlayout.widget.ConstraintLayout photoAlbumInfoGroup, android.widget.TextView tvAlbumDesc, android.widget.TextView tvAlbumTitle, android.widget.TextView tvCount, android.widget.TextView tvDate, android.widget.TextView tvDuration, android.widget.TextView tvIndex, com.jalmezo.chat.recommend.card.view.CardVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivCover = ivCover;
    this.photoAlbumInfoGroup = photoAlbumInfoGroup;
    this.tvAlbumDesc = tvAlbumDesc;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemCardGalleryPublicAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGalleryPublicAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCardGalleryPublicAlbumVideoLayoutBinding)inflateInternal(inflater, R.layout.item_card_gallery_public_album_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGalleryPublicAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGalleryPublicAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCardGalleryPublicAlbumVideoLayoutBinding)inflateInternal(inflater, R.layout.item_card_gallery_public_album_video_layout, null, false, component);
  }

  public static ItemCardGalleryPublicAlbumVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGalleryPublicAlbumVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardGalleryPublicAlbumVideoLayoutBinding)bind(component, view, R.layout.item_card_gallery_public_album_video_layout);
  }
}
