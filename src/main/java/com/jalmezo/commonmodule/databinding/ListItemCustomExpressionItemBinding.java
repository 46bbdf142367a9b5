package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCustomExpressionItemBinding extends ViewDataBinding {
  protected ListItemCustomExpressionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemCustomExpressionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomExpressionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemCustomExpressionItemBinding)inflateInternal(inflater, R.layout.list_item_custom_expression_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomExpressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomExpressionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemCustomExpressionItemBinding)inflateInternal(inflater, R.layout.list_item_custom_expression_item, null, false, component);
  }

  public static ListItemCustomExpressionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomExpressionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCustomExpressionItemBinding)bind(component, view, R.layout.list_item_custom_expression_item);
  }
}
