package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewDiscoverFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout discoverRootView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jalmezo.chat.recommend.view.DiscoverSelectView selectTabView;

  protected NewDiscoverFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout discoverRootView, com.jalmezo.commonmodule.widget.ListLoadingView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.jalmezo.chat.recommend.view.DiscoverSelectView selectTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverRootView = discoverRootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectTabView = selectTabView;
  }

  @NonNull
  public static NewDiscoverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDiscoverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewDiscoverFragmentLayoutBinding)inflateInternal(inflater, R.layout.new_discover_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewDiscoverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDiscoverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NewDiscoverFragmentLayoutBinding)inflateInternal(inflater, R.layout.new_discover_fragment_layout, null, false, component);
  }

  public static NewDiscoverFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDiscoverFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewDiscoverFragmentLayoutBinding)bind(component, view, R.layout.new_discover_fragment_layout);
  }
}
