package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoLayoutFamaleBoxNewBinding extends ViewDataBinding {
  protected VideoLayoutFamaleBoxNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoLayoutFamaleBoxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutFamaleBoxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoLayoutFamaleBoxNewBinding)inflateInternal(inflater, R.layout.video_layout_famale_box_new, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutFamaleBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutFamaleBoxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideoLayoutFamaleBoxNewBinding)inflateInternal(inflater, R.layout.video_layout_famale_box_new, null, false, component);
  }

  public static VideoLayoutFamaleBoxNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutFamaleBoxNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoLayoutFamaleBoxNewBinding)bind(component, view, R.layout.video_layout_famale_box_new);
  }
}
