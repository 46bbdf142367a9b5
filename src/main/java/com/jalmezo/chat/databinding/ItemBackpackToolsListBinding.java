package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackToolsListBinding extends ViewDataBinding {
  protected ItemBackpackToolsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBackpackToolsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackToolsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackToolsListBinding)inflateInternal(inflater, R.layout.item_backpack_tools_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackToolsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackToolsListBinding)inflateInternal(inflater, R.layout.item_backpack_tools_list, null, false, component);
  }

  public static ItemBackpackToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackToolsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackToolsListBinding)bind(component, view, R.layout.item_backpack_tools_list);
  }
}
