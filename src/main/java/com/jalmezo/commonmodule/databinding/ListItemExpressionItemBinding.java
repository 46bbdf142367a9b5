package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemExpressionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.ImageView ivExpression;

  protected ListItemExpressionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View container, android.widget.ImageView ivExpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivExpression = ivExpression;
  }

  @NonNull
  public static ListItemExpressionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpressionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemExpressionItemBinding)inflateInternal(inflater, R.layout.list_item_expression_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpressionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemExpressionItemBinding)inflateInternal(inflater, R.layout.list_item_expression_item, null, false, component);
  }

  public static ListItemExpressionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExpressionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemExpressionItemBinding)bind(component, view, R.layout.list_item_expression_item);
  }
}
