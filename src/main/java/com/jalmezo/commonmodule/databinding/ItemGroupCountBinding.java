package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupCountBinding extends ViewDataBinding {
  protected ItemGroupCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGroupCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupCountBinding)inflateInternal(inflater, R.layout.item_group_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupCountBinding)inflateInternal(inflater, R.layout.item_group_count, null, false, component);
  }

  public static ItemGroupCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupCountBinding)bind(component, view, R.layout.item_group_count);
  }
}
