package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivtyVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final com.jalmezo.commonmodule.medium.widget.VideoPreviewView videoPlayer;

  protected ActivtyVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivPlay, com.jalmezo.commonmodule.medium.widget.VideoPreviewView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivtyVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivtyVideoPreviewBinding)inflateInternal(inflater, R.layout.activty_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivtyVideoPreviewBinding)inflateInternal(inflater, R.layout.activty_video_preview, null, false, component);
  }

  public static ActivtyVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyVideoPreviewBinding)bind(component, view, R.layout.activty_video_preview);
  }
}
