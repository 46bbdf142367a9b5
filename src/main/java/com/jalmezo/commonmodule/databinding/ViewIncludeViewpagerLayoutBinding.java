package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewIncludeViewpagerLayoutBinding extends ViewDataBinding {
  protected ViewIncludeViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewIncludeViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncludeViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewIncludeViewpagerLayoutBinding)inflateInternal(inflater, R.layout.view_include_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncludeViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewIncludeViewpagerLayoutBinding)inflateInternal(inflater, R.layout.view_include_viewpager_layout, null, false, component);
  }

  public static ViewIncludeViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncludeViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIncludeViewpagerLayoutBinding)bind(component, view, R.layout.view_include_viewpager_layout);
  }
}
