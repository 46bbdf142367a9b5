/*
 * Abstract binding for the applicant list layout, holding final references to a refresh container,
 * its RecyclerView and an empty-state group of an image and a text. Every inflate overload ends in
 * inflateInternal with this layout's fixed id, and bind wraps a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveRoomApplicantListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyContentTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The local field count goes straight to the base class; the implementing subclass passes 0
   * because nothing in this layout is observed.
   */
  public FragmentLiveRoomApplicantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyContentTv, ImageView emptyIv, LinearLayout llEmptyView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContentTv = emptyContentTv;
    this.emptyIv = emptyIv;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveRoomApplicantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomApplicantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentLiveRoomApplicantListBinding>inflateInternal(inflater, com.jalmezo.nim.R.layout.fragment_live_room_applicant_list, null, false, component);
  }

  @NonNull
  public static FragmentLiveRoomApplicantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomApplicantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only sets the layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentLiveRoomApplicantListBinding>inflateInternal(inflater, com.jalmezo.nim.R.layout.fragment_live_room_applicant_list, root, attachToRoot, component);
  }

  public static FragmentLiveRoomApplicantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomApplicantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (FragmentLiveRoomApplicantListBinding)bind(component, view, com.jalmezo.nim.R.layout.fragment_live_room_applicant_list);
  }
}
