package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentLiveFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.ListLoadingView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveFriendsListBinding)inflateInternal(inflater, R.layout.fragment_live_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveFriendsListBinding)inflateInternal(inflater, R.layout.fragment_live_friends_list, null, false, component);
  }

  public static FragmentLiveFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveFriendsListBinding)bind(component, view, R.layout.fragment_live_friends_list);
  }
}
