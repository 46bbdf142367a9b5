package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSvipLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLevel;

  protected LayoutSvipLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
  }

  @NonNull
  public static LayoutSvipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSvipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSvipLevelBinding)inflateInternal(inflater, R.layout.layout_svip_level, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSvipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSvipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutSvipLevelBinding)inflateInternal(inflater, R.layout.layout_svip_level, null, false, component);
  }

  public static LayoutSvipLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSvipLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSvipLevelBinding)bind(component, view, R.layout.layout_svip_level);
  }
}
