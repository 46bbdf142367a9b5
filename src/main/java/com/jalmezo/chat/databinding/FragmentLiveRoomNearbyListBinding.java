/*
 * Declares the typed view fields of the nearby-list fragment layout and the static entry points
 * that inflate or bind it. Each inflate overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, and that overload inflates
 * fragment_live_room_nearby_list through ViewDataBinding. bind instead works on a view that is
 * already inflated and resolves it by the same layout id.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveRoomNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressPermissions;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final LinearLayout openLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeBgView requestAccess;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view references are
   * final, so they are assigned once here and cannot be replaced later.
   */
  public FragmentLiveRoomNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressPermissions, FrameLayout content, ListLoadingView loadingView,
      LinearLayout openLocation, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShapeBgView requestAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPermissions = addressPermissions;
    this.content = content;
    this.loadingView = loadingView;
    this.openLocation = openLocation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.requestAccess = requestAccess;
  }

  /**
   * attachToParent decides whether the root is added to parent. parent may be null, and then the
   * root takes no layout params from it.
   */
  @NonNull
  public static FragmentLiveRoomNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static FragmentLiveRoomNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and is passed to inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomNearbyListBinding>inflateInternal(inflater, R.layout.fragment_live_room_nearby_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomNearbyListBinding>inflateInternal(inflater, R.layout.fragment_live_room_nearby_list, null, false, component);
  }

  /**
   * The view must come from fragment_live_room_nearby_list, since the lookup is made against that
   * layout id.
   */
  public static FragmentLiveRoomNearbyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomNearbyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveRoomNearbyListBinding)bind(component, view, R.layout.fragment_live_room_nearby_list);
  }
}
