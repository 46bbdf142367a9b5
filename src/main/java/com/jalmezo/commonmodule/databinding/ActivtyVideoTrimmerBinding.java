package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivtyVideoTrimmerBinding extends ViewDataBinding {
  protected ActivtyVideoTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivtyVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivtyVideoTrimmerBinding)inflateInternal(inflater, R.layout.activty_video_trimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivtyVideoTrimmerBinding)inflateInternal(inflater, R.layout.activty_video_trimmer, null, false, component);
  }

  public static ActivtyVideoTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyVideoTrimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyVideoTrimmerBinding)bind(component, view, R.layout.activty_video_trimmer);
  }
}
