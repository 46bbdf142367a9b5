package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRefreshLayoutVideoHeaderLayoutBinding extends ViewDataBinding {
  protected ViewRefreshLayoutVideoHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRefreshLayoutVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshLayoutVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRefreshLayoutVideoHeaderLayoutBinding)inflateInternal(inflater, R.layout.view_refresh_layout_video_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefreshLayoutVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshLayoutVideoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewRefreshLayoutVideoHeaderLayoutBinding)inflateInternal(inflater, R.layout.view_refresh_layout_video_header_layout, null, false, component);
  }

  public static ViewRefreshLayoutVideoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefreshLayoutVideoHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRefreshLayoutVideoHeaderLayoutBinding)bind(component, view, R.layout.view_refresh_layout_video_header_layout);
  }
}
