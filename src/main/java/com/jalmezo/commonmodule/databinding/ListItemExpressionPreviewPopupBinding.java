package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemExpressionPreviewPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgExpression;

  @NonNull
  public final android.view.View rootView;

  protected ListItemExpressionPreviewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rootView, android.widget.ImageView imgExpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpression = imgExpression;
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemExpressionPreviewPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpressionPreviewPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemExpressionPreviewPopupBinding)inflateInternal(inflater, R.layout.list_item_expression_preview_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpressionPreviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpressionPreviewPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemExpressionPreviewPopupBinding)inflateInternal(inflater, R.layout.list_item_expression_preview_popup, null, false, component);
  }

  public static ListItemExpressionPreviewPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExpressionPreviewPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemExpressionPreviewPopupBinding)bind(component, view, R.layout.list_item_expression_preview_popup);
  }
}
