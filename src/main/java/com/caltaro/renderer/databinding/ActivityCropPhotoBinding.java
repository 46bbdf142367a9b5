package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.photo.ClipImageLayout cropImage;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.jalmezo.commonmodule.photo.FrameLayoutWithHole fwhContent;

  @NonNull
  public final android.widget.ImageView ivCoverUpdate;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutCropPhotoDiscoverViewBinding llCropPhotoDiscoverView;

  @NonNull
  public final com.jalmezo.commonmodule.photo.RatioRelativeLayout rlDiscover;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding rlSvgaLoading;

  @NonNull
  public final android.widget.ImageView showLines;

  @NonNull
  public final android.widget.ImageView tvCoverCancel;

  protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.photo.ClipImageLayout cropImage, android.widget.FrameLayout flContent, com.jalmezo.commonmodule.photo.FrameLayoutWithHole fwhContent, android.widget.ImageView ivCoverUpdate, com.jalmezo.commonmodule.databinding.LayoutCropPhotoDiscoverViewBinding llCropPhotoDiscoverView, com.jalmezo.commonmodule.photo.RatioRelativeLayout rlDiscover, com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding rlSvgaLoading, android.widget.ImageView showLines, android.widget.ImageView tvCoverCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.flContent = flContent;
    this.fwhContent = fwhContent;
    this.ivCoverUpdate = ivCoverUpdate;
    this.llCropPhotoDiscoverView = llCropPhotoDiscoverView;
    this.rlDiscover = rlDiscover;
    this.rlSvgaLoading = rlSvgaLoading;
    this.showLines = showLines;
    this.tvCoverCancel = tvCoverCancel;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCropPhotoBinding)inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCropPhotoBinding)inflateInternal(inflater, R.layout.activity_crop_photo, null, false, component);
  }

  public static ActivityCropPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropPhotoBinding)bind(component, view, R.layout.activity_crop_photo);
  }
}
