package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoLayoutFamaleBoxBinding extends ViewDataBinding {
  protected VideoLayoutFamaleBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoLayoutFamaleBoxBinding)inflateInternal(inflater, R.layout.video_layout_famale_box, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideoLayoutFamaleBoxBinding)inflateInternal(inflater, R.layout.video_layout_famale_box, null, false, component);
  }

  public static VideoLayoutFamaleBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutFamaleBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoLayoutFamaleBoxBinding)bind(component, view, R.layout.video_layout_famale_box);
  }
}
