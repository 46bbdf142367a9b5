/*
 * Declares the fields and entry points for binding the opened red-packet result layout: twenty
 * views, including four constraint Groups named received, miss, view-list and list. The abstract
 * class only stores the views; a subclass locates them and supplies the dirty tracking and rebind
 * logic. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * include_red_packet_opened_layout. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class IncludeRedPacketOpenedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBgOpen;

  @NonNull
  public final ImageView backBgOpenBottom;

  @NonNull
  public final ImageView backBgOpenList;

  @NonNull
  public final FrameLayout backBgOpenListLayout;

  @NonNull
  public final ImageView ivMiss;

  @NonNull
  public final ImageView ivOpenedDiamond;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group missGroup;

  @NonNull
  public final ConstraintLayout openedResultLayout;

  @NonNull
  public final Group receivedGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddBalanceTip;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvMissTip1;

  @NonNull
  public final TextView tvMissTip2;

  @NonNull
  public final TextView tvOpenedDiamond;

  @NonNull
  public final TextView tvResultListTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final Group viewListGroup;

  /**
   * Receives views the subclass has already located and stores them as given; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public IncludeRedPacketOpenedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBgOpen, ImageView backBgOpenBottom,
      ImageView backBgOpenList, FrameLayout backBgOpenListLayout, ImageView ivMiss,
      ImageView ivOpenedDiamond, ImageView ivViewAll, Group listGroup, Group missGroup,
      ConstraintLayout openedResultLayout, Group receivedGroup, RecyclerView recyclerView,
      TextView tvAddBalanceTip, TextView tvCongratulations, TextView tvMissTip1,
      TextView tvMissTip2, TextView tvOpenedDiamond, TextView tvResultListTitle, TextView tvViewAll,
      Group viewListGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBgOpen = backBgOpen;
    this.backBgOpenBottom = backBgOpenBottom;
    this.backBgOpenList = backBgOpenList;
    this.backBgOpenListLayout = backBgOpenListLayout;
    this.ivMiss = ivMiss;
    this.ivOpenedDiamond = ivOpenedDiamond;
    this.ivViewAll = ivViewAll;
    this.listGroup = listGroup;
    this.missGroup = missGroup;
    this.openedResultLayout = openedResultLayout;
    this.receivedGroup = receivedGroup;
    this.recyclerView = recyclerView;
    this.tvAddBalanceTip = tvAddBalanceTip;
    this.tvCongratulations = tvCongratulations;
    this.tvMissTip1 = tvMissTip1;
    this.tvMissTip2 = tvMissTip2;
    this.tvOpenedDiamond = tvOpenedDiamond;
    this.tvResultListTitle = tvResultListTitle;
    this.tvViewAll = tvViewAll;
    this.viewListGroup = viewListGroup;
  }

  @NonNull
  public static IncludeRedPacketOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRedPacketOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedPacketOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_red_packet_opened_layout and creates the concrete binding
    // registered for that layout.
    return ViewDataBinding.<IncludeRedPacketOpenedLayoutBinding>inflateInternal(inflater, R.layout.include_red_packet_opened_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeRedPacketOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<IncludeRedPacketOpenedLayoutBinding>inflateInternal(inflater, R.layout.include_red_packet_opened_layout, null, false, component);
  }

  public static IncludeRedPacketOpenedLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must come from include_red_packet_opened_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRedPacketOpenedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding class registered for this layout id around view;
    // the cast narrows the result to this type.
    return (IncludeRedPacketOpenedLayoutBinding)bind(component, view, R.layout.include_red_packet_opened_layout);
  }
}
