/*
 * Declares eight views of a special room list screen: root and background containers, a back
 * button, a status bar view, a marquee text, a recommendation row, a RecyclerView and a
 * SmartRefreshLayout. Static bind and inflate overloads all reach the base class with layout id
 * 2131559790. The overloads without a component argument use DataBindingUtil's default component,
 * so every path ends in either bind or inflateInternal with that one id.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.MarqueeTextView1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ViewSpecialRoomListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgSpecialRoom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecommendView;

  @NonNull
  public final RecyclerView recycleLiveRoom;

  /**
   * Refresh container from the SmartRefresh library, held under its concrete type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final MarqueeTextView1 tvTopFlag;

  /**
   * Only stores references; each view is already cast to its declared type by the subclass before
   * this runs, and the local field count goes to the base class unchanged.
   */
  public ViewSpecialRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgSpecialRoom, ImageView ivBack, LinearLayout llRecommendView,
      RecyclerView recycleLiveRoom, SmartRefreshLayout refreshLayout, ConstraintLayout rootView,
      View statusBar, MarqueeTextView1 tvTopFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpecialRoom = bgSpecialRoom;
    this.ivBack = ivBack;
    this.llRecommendView = llRecommendView;
    this.recycleLiveRoom = recycleLiveRoom;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvTopFlag = tvTopFlag;
  }

  /**
   * Wraps an existing inflated tree instead of inflating one.
   */
  public static ViewSpecialRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is passed through for layout params, and attachToRoot decides whether the tree is
   * added to it.
   */
  @NonNull
  public static ViewSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpecialRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSpecialRoomListBinding)bind(component, view, 2131559790);
  }

  @Deprecated
  @NonNull
  public static ViewSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSpecialRoomListBinding)inflateInternal(inflater, 2131559790, root, attachToRoot, component);
  }

  /**
   * A null parent and no attaching, so the returned root carries no parent layout params.
   */
  @NonNull
  public static ViewSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpecialRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSpecialRoomListBinding)inflateInternal(inflater, 2131559790, null, false, component);
  }
}
