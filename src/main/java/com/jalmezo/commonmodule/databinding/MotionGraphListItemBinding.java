package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MotionGraphListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View image;

  protected MotionGraphListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static MotionGraphListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionGraphListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MotionGraphListItemBinding)inflateInternal(inflater, R.layout.motion_graph_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MotionGraphListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionGraphListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MotionGraphListItemBinding)inflateInternal(inflater, R.layout.motion_graph_list_item, null, false, component);
  }

  public static MotionGraphListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotionGraphListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MotionGraphListItemBinding)bind(component, view, R.layout.motion_graph_list_item);
  }
}
