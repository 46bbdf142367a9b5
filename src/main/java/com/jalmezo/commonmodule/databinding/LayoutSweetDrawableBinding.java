package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSweetDrawableBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView icon;

  @NonNull
  public final android.widget.TextView tvSweet;

  protected LayoutSweetDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.FontIconView icon, android.widget.TextView tvSweet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvSweet = tvSweet;
  }

  @NonNull
  public static LayoutSweetDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSweetDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSweetDrawableBinding)inflateInternal(inflater, R.layout.layout_sweet_drawable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSweetDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSweetDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutSweetDrawableBinding)inflateInternal(inflater, R.layout.layout_sweet_drawable, null, false, component);
  }

  public static LayoutSweetDrawableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSweetDrawableBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSweetDrawableBinding)bind(component, view, R.layout.layout_sweet_drawable);
  }
}
