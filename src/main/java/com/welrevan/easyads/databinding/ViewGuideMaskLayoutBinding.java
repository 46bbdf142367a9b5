package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGuideMaskLayoutBinding extends ViewDataBinding {
  protected ViewGuideMaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGuideMaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideMaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewGuideMaskLayoutBinding)inflateInternal(inflater, R.layout.view_guide_mask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuideMaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideMaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewGuideMaskLayoutBinding)inflateInternal(inflater, R.layout.view_guide_mask_layout, null, false, component);
  }

  public static ViewGuideMaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideMaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGuideMaskLayoutBinding)bind(component, view, R.layout.view_guide_mask_layout);
  }
}
