/*
 * Declares the view fields of the recent expression item layout, which are an ImageView and a
 * FrameLayout, and the static factories that produce its binding. The inflate overloads route to
 * inflateInternal with R.layout.item_recent_used_expression, and the bind overloads route to
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes in the located views, which become
 * final public fields.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public abstract class ItemRecentUsedExpressionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExpression;

  /**
   * This FrameLayout comes from the constructor; it is separate from the root returned by
   * getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The subclass supplies both views, and _localFieldCount is the number of observable fields it
   * tracks.
   */
  public ItemRecentUsedExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgExpression, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpression = imgExpression;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemRecentUsedExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentUsedExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentUsedExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates via the data-binding runtime, which returns the binding class registered for this
    // layout id.
    return ViewDataBinding.<ItemRecentUsedExpressionBinding>inflateInternal(inflater, R.layout.item_recent_used_expression, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentUsedExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemRecentUsedExpressionBinding>inflateInternal(inflater, R.layout.item_recent_used_expression, null, false, component);
  }

  public static ItemRecentUsedExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentUsedExpressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_recent_used_expression, because the runtime
    // selects the binding by that id.
    return (ItemRecentUsedExpressionBinding)bind(component, view, R.layout.item_recent_used_expression);
  }
}
