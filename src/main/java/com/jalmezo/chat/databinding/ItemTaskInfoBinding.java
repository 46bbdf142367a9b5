/*
 * Typed holder for a task-list row. A LinearLayout root, llTaskContainer, holds four
 * ConstraintLayout task cells, exposed as final fields. Static factories inflate the row or bind
 * an existing view through ViewDataBinding helpers, always with the same fixed layout id, and cast
 * the result. The overloads without a component forward to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTaskFirst;

  @NonNull
  public final ConstraintLayout clTaskFourth;

  @NonNull
  public final ConstraintLayout clTaskSecond;

  @NonNull
  public final ConstraintLayout clTaskThird;

  @NonNull
  public final LinearLayout llTaskContainer;

  /**
   * Parameters follow field-name order, so clTaskFourth comes second. Callers must not assume the
   * list runs first to fourth.
   */
  public ItemTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTaskFirst, ConstraintLayout clTaskFourth, ConstraintLayout clTaskSecond,
      ConstraintLayout clTaskThird, LinearLayout llTaskContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTaskFirst = clTaskFirst;
    this.clTaskFourth = clTaskFourth;
    this.clTaskSecond = clTaskSecond;
    this.clTaskThird = clTaskThird;
    this.llTaskContainer = llTaskContainer;
  }

  /**
   * Wraps a view inflated from this layout, using the default binding component.
   */
  public static ItemTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout id must match the one in every inflate overload, or bind and inflate would
    // target different layouts.
    return (ItemTaskInfoBinding)bind(component, view, 2131559339);
  }

  @Deprecated
  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the new tree.
    return (ItemTaskInfoBinding)inflateInternal(inflater, 2131559339, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout params.
    return (ItemTaskInfoBinding)inflateInternal(inflater, 2131559339, null, false, component);
  }
}
