package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInnerVierpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ViewInnerVierpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewInnerVierpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInnerVierpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewInnerVierpagerLayoutBinding)inflateInternal(inflater, R.layout.view_inner_vierpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInnerVierpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInnerVierpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewInnerVierpagerLayoutBinding)inflateInternal(inflater, R.layout.view_inner_vierpager_layout, null, false, component);
  }

  public static ViewInnerVierpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInnerVierpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInnerVierpagerLayoutBinding)bind(component, view, R.layout.view_inner_vierpager_layout);
  }
}
