/*
 * Holds typed references to the four views of the single-list layout: a loading view, a
 * RecyclerView, a SmartRefreshLayout and a status bar view. It declares no bindable variables, so
 * it only serves view lookup. Every inflate and bind overload resolves to one layout resource id
 * through the library's inflateInternal and bind calls.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveSingleListBinding extends ViewDataBinding {
  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomStatusBar spaceExtra;

  /**
   * Stores the four views as the concrete binding located them; the fields are final, so none is
   * replaced later.
   */
  public FragmentLiveSingleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CustomStatusBar spaceExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spaceExtra = spaceExtra;
  }

  @NonNull
  public static FragmentLiveSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSingleListBinding>inflateInternal(inflater, 2131559043, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSingleListBinding>inflateInternal(inflater, 2131559043, null, false, component);
  }

  public static FragmentLiveSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSingleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentLiveSingleListBinding)bind(component, view, 2131559043);
  }
}
