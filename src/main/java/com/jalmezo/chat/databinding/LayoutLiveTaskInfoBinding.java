package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveTaskInfoBinding extends ViewDataBinding {
  protected LayoutLiveTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLiveTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveTaskInfoBinding)inflateInternal(inflater, R.layout.layout_live_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLiveTaskInfoBinding)inflateInternal(inflater, R.layout.layout_live_task_info, null, false, component);
  }

  public static LayoutLiveTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveTaskInfoBinding)bind(component, view, R.layout.layout_live_task_info);
  }
}
