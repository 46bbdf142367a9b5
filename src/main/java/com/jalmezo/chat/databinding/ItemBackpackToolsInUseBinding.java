package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackToolsInUseBinding extends ViewDataBinding {
  protected ItemBackpackToolsInUseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBackpackToolsInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackToolsInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackToolsInUseBinding)inflateInternal(inflater, R.layout.item_backpack_tools_in_use, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackToolsInUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackToolsInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackToolsInUseBinding)inflateInternal(inflater, R.layout.item_backpack_tools_in_use, null, false, component);
  }

  public static ItemBackpackToolsInUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackToolsInUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackToolsInUseBinding)bind(component, view, R.layout.item_backpack_tools_in_use);
  }
}
