package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MotionGiphyListItemBinding extends ViewDataBinding {
  protected MotionGiphyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MotionGiphyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionGiphyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MotionGiphyListItemBinding)inflateInternal(inflater, R.layout.motion_giphy_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MotionGiphyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionGiphyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MotionGiphyListItemBinding)inflateInternal(inflater, R.layout.motion_giphy_list_item, null, false, component);
  }

  public static MotionGiphyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotionGiphyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MotionGiphyListItemBinding)bind(component, view, R.layout.motion_giphy_list_item);
  }
}
