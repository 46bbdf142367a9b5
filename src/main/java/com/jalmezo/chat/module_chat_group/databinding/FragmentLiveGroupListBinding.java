package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveGroupListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.ImageView imgJoinGroup;

  @NonNull
  public final android.view.View isInitialized;

  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected java.lang.Object mClick;

  protected FragmentLiveGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.view.View emptyView, android.widget.ImageView imgJoinGroup, android.view.View isInitialized, com.jalmezo.commonmodule.widget.ListLoadingView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.imgJoinGroup = imgJoinGroup;
    this.isInitialized = isInitialized;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLiveGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveGroupListBinding)inflateInternal(inflater, R.layout.fragment_live_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveGroupListBinding)inflateInternal(inflater, R.layout.fragment_live_group_list, null, false, component);
  }

  public static FragmentLiveGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveGroupListBinding)bind(component, view, R.layout.fragment_live_group_list);
  }
}
