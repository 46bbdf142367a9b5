package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSingleLiveNearbyFemaleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addressPermissions;

  @NonNull
  public final android.view.View content;

  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View requestAccess;

  protected FragmentSingleLiveNearbyFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View addressPermissions, android.view.View content, com.jalmezo.commonmodule.widget.ListLoadingView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.view.View requestAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPermissions = addressPermissions;
    this.content = content;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.requestAccess = requestAccess;
  }

  @NonNull
  public static FragmentSingleLiveNearbyFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleLiveNearbyFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSingleLiveNearbyFemaleBinding)inflateInternal(inflater, R.layout.fragment_single_live_nearby_female, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleLiveNearbyFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleLiveNearbyFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSingleLiveNearbyFemaleBinding)inflateInternal(inflater, R.layout.fragment_single_live_nearby_female, null, false, component);
  }

  public static FragmentSingleLiveNearbyFemaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleLiveNearbyFemaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleLiveNearbyFemaleBinding)bind(component, view, R.layout.fragment_single_live_nearby_female);
  }
}
