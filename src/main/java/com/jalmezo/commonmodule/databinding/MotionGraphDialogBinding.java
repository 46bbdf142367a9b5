package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MotionGraphDialogBinding extends ViewDataBinding {
  protected MotionGraphDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MotionGraphDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionGraphDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MotionGraphDialogBinding)inflateInternal(inflater, R.layout.motion_graph_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MotionGraphDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionGraphDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MotionGraphDialogBinding)inflateInternal(inflater, R.layout.motion_graph_dialog, null, false, component);
  }

  public static MotionGraphDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotionGraphDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MotionGraphDialogBinding)bind(component, view, R.layout.motion_graph_dialog);
  }
}
