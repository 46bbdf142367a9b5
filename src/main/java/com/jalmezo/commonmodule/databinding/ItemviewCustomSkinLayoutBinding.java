package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemviewCustomSkinLayoutBinding extends ViewDataBinding {
  protected ItemviewCustomSkinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemviewCustomSkinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewCustomSkinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemviewCustomSkinLayoutBinding)inflateInternal(inflater, R.layout.itemview_custom_skin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewCustomSkinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewCustomSkinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemviewCustomSkinLayoutBinding)inflateInternal(inflater, R.layout.itemview_custom_skin_layout, null, false, component);
  }

  public static ItemviewCustomSkinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewCustomSkinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemviewCustomSkinLayoutBinding)bind(component, view, R.layout.itemview_custom_skin_layout);
  }
}
