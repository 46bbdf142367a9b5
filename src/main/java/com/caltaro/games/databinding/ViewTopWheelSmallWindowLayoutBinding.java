package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTopWheelSmallWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  protected ViewTopWheelSmallWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static ViewTopWheelSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopWheelSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTopWheelSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_top_wheel_small_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopWheelSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopWheelSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewTopWheelSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_top_wheel_small_window_layout, null, false, component);
  }

  public static ViewTopWheelSmallWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopWheelSmallWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopWheelSmallWindowLayoutBinding)bind(component, view, R.layout.view_top_wheel_small_window_layout);
  }
}
