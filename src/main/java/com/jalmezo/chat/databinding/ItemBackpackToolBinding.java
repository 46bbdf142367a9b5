package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackToolBinding extends ViewDataBinding {
  protected ItemBackpackToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBackpackToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackToolBinding)inflateInternal(inflater, R.layout.item_backpack_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackToolBinding)inflateInternal(inflater, R.layout.item_backpack_tool, null, false, component);
  }

  public static ItemBackpackToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackToolBinding)bind(component, view, R.layout.item_backpack_tool);
  }
}
