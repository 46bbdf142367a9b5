/*
 * Binds the rank tab item layout to one TextView field and offers static factories that either
 * inflate that layout or attach to a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_rank_tab_item, and both bind overloads go
 * through the base bind lookup with the same layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class LayoutRankTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * tvTab is final, so it is fixed here for the life of the binding; the other three arguments go
   * straight to ViewDataBinding.
   */
  public LayoutRankTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static LayoutRankTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRankTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankTabItemBinding>inflateInternal(inflater, R.layout.layout_rank_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRankTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutRankTabItemBinding>inflateInternal(inflater, R.layout.layout_rank_tab_item, null, false, component);
  }

  public static LayoutRankTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup choose the binding for layout_rank_tab_item, and the cast
    // relies on the view coming from that layout.
    return (LayoutRankTabItemBinding)bind(component, view, R.layout.layout_rank_tab_item);
  }
}
