/*
 * Declares the binding type for a live menu item row, which holds an ImageView divider and a
 * report-name TextView. Its static inflate and bind factories all pass the same layout id to
 * ViewDataBinding. The overloads without a component use the default one from DataBindingUtil.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvReportName;

  /**
   * Stores the two views handed in by the subclass. Both fields are final, so they are fixed for
   * the life of the binding.
   */
  public ItemLiveMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, TextView tvReportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.tvReportName = tvReportName;
  }

  @NonNull
  public static ItemLiveMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The same id is passed in the other inflate path and in bind. Changing one without the others
    // makes the paths disagree.
    return ViewDataBinding.<ItemLiveMenuItemBinding>inflateInternal(inflater, 2131559222, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLiveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLiveMenuItemBinding>inflateInternal(inflater, 2131559222, root, attachToRoot, bindingComponent);
  }

  public static ItemLiveMenuItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ItemLiveMenuItemBinding)bind(bindingComponent, view, 2131559222);
  }
}
