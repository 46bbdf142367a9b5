/*
 * Keeps typed references to five views of a list layout: a loading view, a RecyclerView inside a
 * pull-to-refresh container, a plain View and a FastLiveButton. Static factories inflate the
 * layout or attach to an existing root, and every overload reaches a call with one shared layout
 * id. Overloads without a component argument use DataBindingUtil's default component.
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

import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FastLiveButton floatView;

  /**
   * Stores the views exactly as given, after the subclass has already looked them up. emptyView is
   * a plain View parameter, so any view passed there compiles.
   */
  public FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View emptyView, FastLiveButton floatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.floatView = floatView;
  }

  /**
   * With a parent, the root's layout parameters are resolved against it, and attachToRoot true
   * also adds the view to that parent.
   */
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied yet.
   */
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call. Its constant must stay equal to the one used by bind.
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, 2131559062, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, 2131559062, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static FragmentPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, and the cast relies on the lookup by layout id
    // returning this binding type.
    return (FragmentPopularBinding)bind(component, view, 2131559062);
  }
}
