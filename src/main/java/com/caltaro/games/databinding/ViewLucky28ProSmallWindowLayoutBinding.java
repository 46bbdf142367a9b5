package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLucky28ProSmallWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  protected ViewLucky28ProSmallWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static ViewLucky28ProSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLucky28ProSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLucky28ProSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_lucky28_pro_small_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLucky28ProSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLucky28ProSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewLucky28ProSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_lucky28_pro_small_window_layout, null, false, component);
  }

  public static ViewLucky28ProSmallWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLucky28ProSmallWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLucky28ProSmallWindowLayoutBinding)bind(component, view, R.layout.view_lucky28_pro_small_window_layout);
  }
}
