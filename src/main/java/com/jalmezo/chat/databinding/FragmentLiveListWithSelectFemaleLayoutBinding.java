/*
 * Gives typed access to a list layout with a refresh container, a RecyclerView, a loading view and
 * a top selector view, and declares no bindable variables. The static inflate and bind factories
 * route through ViewDataBinding, which builds the concrete subclass, so callers get the views
 * already looked up.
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

import com.jalmezo.chat.recommend.view.DiscoverSelectView;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveListWithSelectFemaleLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot array. The references are final and never
   * change afterwards.
   */
  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DiscoverSelectView topSelectView;

  public FragmentLiveListWithSelectFemaleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, DiscoverSelectView topSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topSelectView = topSelectView;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add the returned root to
   * the parent itself.
   */
  @NonNull
  public static FragmentLiveListWithSelectFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveListWithSelectFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied, just as when
    // LayoutInflater is given a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListWithSelectFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind overload shares this integer layout id. Keep them equal, or inflate
    // and bind will target different layouts.
    return ViewDataBinding.<FragmentLiveListWithSelectFemaleLayoutBinding>inflateInternal(inflater, 2131559028, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListWithSelectFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveListWithSelectFemaleLayoutBinding>inflateInternal(inflater, 2131559028, null, false, component);
  }

  public static FragmentLiveListWithSelectFemaleLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListWithSelectFemaleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveListWithSelectFemaleLayoutBinding)bind(component, view, 2131559028);
  }
}
