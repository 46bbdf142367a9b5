package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveRoomAudienceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentLiveRoomAudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveRoomAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveRoomAudienceListBinding)inflateInternal(inflater, R.layout.fragment_live_room_audience_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveRoomAudienceListBinding)inflateInternal(inflater, R.layout.fragment_live_room_audience_list, null, false, component);
  }

  public static FragmentLiveRoomAudienceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveRoomAudienceListBinding)bind(component, view, R.layout.fragment_live_room_audience_list);
  }
}
