package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCropPhotoDiscoverViewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView callSVG;

  @NonNull
  public final android.widget.TextView countryTv;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView svgaStatus;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.FrameLayout videoContainerFl;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipdrawable;

  protected LayoutCropPhotoDiscoverViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.RawPagImageView callSVG, android.widget.TextView countryTv, android.widget.ImageView ivCover, android.widget.LinearLayout llStatus, android.widget.ImageView nationalFlagIv, android.widget.TextView nickNameTv, com.jalmezo.commonmodule.widget.RawPagImageView svgaStatus, android.widget.TextView tvStatus, android.widget.FrameLayout videoContainerFl, com.jalmezo.commonmodule.widget.VipDrawable vipdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSVG = callSVG;
    this.countryTv = countryTv;
    this.ivCover = ivCover;
    this.llStatus = llStatus;
    this.nationalFlagIv = nationalFlagIv;
    this.nickNameTv = nickNameTv;
    this.svgaStatus = svgaStatus;
    this.tvStatus = tvStatus;
    this.videoContainerFl = videoContainerFl;
    this.vipdrawable = vipdrawable;
  }

  @NonNull
  public static LayoutCropPhotoDiscoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCropPhotoDiscoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCropPhotoDiscoverViewBinding)inflateInternal(inflater, R.layout.layout_crop_photo_discover_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCropPhotoDiscoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCropPhotoDiscoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCropPhotoDiscoverViewBinding)inflateInternal(inflater, R.layout.layout_crop_photo_discover_view, null, false, component);
  }

  public static LayoutCropPhotoDiscoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCropPhotoDiscoverViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCropPhotoDiscoverViewBinding)bind(component, view, R.layout.layout_crop_photo_discover_view);
  }
}
