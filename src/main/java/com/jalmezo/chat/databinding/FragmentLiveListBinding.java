/*
 * Gives typed access to the views of a list screen layout: a refresh container around a
 * RecyclerView, a loading view, an animated loading image and two selector views at the top. It
 * declares no bindable variables, so the binding only supplies view references. Every static
 * factory ends in ViewDataBinding, which creates the concrete subclass.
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

import com.jalmezo.chat.party.view.PartyTypeSelectView;
import com.jalmezo.chat.recommend.view.DiscoverSelectView;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveListBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the slot array the subclass builds, so
   * these references stay fixed for the binding's lifetime.
   */
  @NonNull
  public final RawPagImageView loadingPag;

  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DiscoverSelectView topSelectView;

  @NonNull
  public final PartyTypeSelectView typeSelectView;

  public FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RawPagImageView loadingPag, ListLoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, DiscoverSelectView topSelectView,
      PartyTypeSelectView typeSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPag = loadingPag;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topSelectView = topSelectView;
    this.typeSelectView = typeSelectView;
  }

  /**
   * Delegates with the default component. Pass attachToRoot false when the caller will add the
   * returned root itself.
   */
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied, just as when
    // LayoutInflater is given a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload here uses the same integer layout id. They must stay in step so that inflate
    // and bind target one layout.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, 2131559026, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, 2131559026, null, false, component);
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveListBinding)bind(component, view, 2131559026);
  }
}
