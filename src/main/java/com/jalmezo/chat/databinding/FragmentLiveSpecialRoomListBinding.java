package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveSpecialRoomListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.EmptyViewBinding emptyView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivTitleFlag;

  @NonNull
  public final android.widget.LinearLayout llMoreContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTitleName;

  protected FragmentLiveSpecialRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.EmptyViewBinding emptyView, android.widget.ImageView ivBack, android.widget.ImageView ivTitleFlag, android.widget.LinearLayout llMoreContent, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivTitleFlag = ivTitleFlag;
    this.llMoreContent = llMoreContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static FragmentLiveSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveSpecialRoomListBinding)inflateInternal(inflater, R.layout.fragment_live_special_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveSpecialRoomListBinding)inflateInternal(inflater, R.layout.fragment_live_special_room_list, null, false, component);
  }

  public static FragmentLiveSpecialRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSpecialRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSpecialRoomListBinding)bind(component, view, R.layout.fragment_live_special_room_list);
  }
}
