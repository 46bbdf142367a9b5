package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVideoContent;

  @NonNull
  public final android.widget.ImageView ivDeleteVideo;

  @NonNull
  public final android.widget.ImageView ivPlayVideo;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ivVideoPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FixedTextureVideoView videoPreview;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity mVideo;

  protected ItemMomentVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clVideoContent, android.widget.ImageView ivDeleteVideo, android.widget.ImageView ivPlayVideo, com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ivVideoPic, com.jalmezo.commonmodule.widget.FixedTextureVideoView videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoContent = clVideoContent;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoPic = ivVideoPic;
    this.videoPreview = videoPreview;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setVideo(@Nullable com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity video);

  @Nullable
  public com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemMomentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentVideoLayoutBinding)inflateInternal(inflater, R.layout.item_moment_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentVideoLayoutBinding)inflateInternal(inflater, R.layout.item_moment_video_layout, null, false, component);
  }

  public static ItemMomentVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentVideoLayoutBinding)bind(component, view, R.layout.item_moment_video_layout);
  }
}
