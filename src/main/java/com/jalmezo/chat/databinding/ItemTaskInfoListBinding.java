/*
 * Typed holder for a task-info list row. It exposes a ConstraintLayout root, a FontIconView, a
 * RecyclerView and three TextViews as final fields. Static factories either inflate the row or
 * bind an existing view, reaching ViewDataBinding helpers with one fixed layout id and casting the
 * result. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated component-taking versions.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ItemTaskInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FontIconView ivTime;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Assigns views in field-name order; clRoot is the root view itself, not a child.
   */
  public ItemTaskInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FontIconView ivTime, RecyclerView rvTasks, TextView tvCountDown,
      TextView tvPointsCount, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivTime = ivTime;
    this.rvTasks = rvTasks;
    this.tvCountDown = tvCountDown;
    this.tvPointsCount = tvPointsCount;
    this.tvTaskName = tvTaskName;
  }

  /**
   * Wraps an existing view inflated from this layout with the default component.
   */
  public static ItemTaskInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // All four deprecated factories share this layout id; changing one alone would make bind and
    // inflate disagree.
    return (ItemTaskInfoListBinding)bind(component, view, 2131559340);
  }

  @Deprecated
  @NonNull
  public static ItemTaskInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null and becomes the parent of the new tree.
    return (ItemTaskInfoListBinding)inflateInternal(inflater, 2131559340, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree.
    return (ItemTaskInfoListBinding)inflateInternal(inflater, 2131559340, null, false, component);
  }
}
