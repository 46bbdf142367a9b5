package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

  @NonNull
  public final com.jalmezo.chat.recommend.view.FastLiveButton floatView;

  @NonNull
  public final android.widget.FrameLayout listContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout locationTipLayout;

  @NonNull
  public final android.widget.TextView openLocationButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout openLocationLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout emptyLayout, com.jalmezo.chat.recommend.view.FastLiveButton floatView, android.widget.FrameLayout listContainer, androidx.constraintlayout.widget.ConstraintLayout locationTipLayout, android.widget.TextView openLocationButton, androidx.constraintlayout.widget.ConstraintLayout openLocationLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.floatView = floatView;
    this.listContainer = listContainer;
    this.locationTipLayout = locationTipLayout;
    this.openLocationButton = openLocationButton;
    this.openLocationLayout = openLocationLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNearbyBinding)inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentNearbyBinding)inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }

  public static FragmentNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
  }
}
