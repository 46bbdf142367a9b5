/*
 * Exposes typed references to the views of one layout: a title view, tabs, a filter block with an
 * icon and two texts, an empty-state group with an image and text, a pull-to-refresh container
 * around a recycler view, and a loading frame with an animated image view. Static inflate and bind
 * overloads all reach ViewDataBinding with one shared integer constant, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass performs the lookups
 * and hands the views to the constructor, after which callers only read the final fields.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFansRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * A LinearLayout, separate from ivEmptyPic and tvEmptyContent, which have their own fields.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivEmptyPic;

  @NonNull
  public final ImageView ivFollowingFilter;

  @NonNull
  public final FrameLayout loadView;

  /**
   * RawPagSmallImageView is a project widget whose behaviour is defined elsewhere; this binding
   * only holds the reference.
   */
  @NonNull
  public final RawPagSmallImageView loadViewSvg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvFollowingFilter;

  @NonNull
  public final TextView tvFollowingNum;

  /**
   * Parameters follow field name order, which is alphabetical; two ImageViews and three TextViews
   * share types, so passing them out of order would still compile but wire the wrong views.
   */
  public FragmentFansRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, LinearLayout emptyView, ImageView ivEmptyPic,
      ImageView ivFollowingFilter, FrameLayout loadView, RawPagSmallImageView loadViewSvg,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      CommonTitleView titleView, TextView tvEmptyContent, TextView tvFollowingFilter,
      TextView tvFollowingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.emptyView = emptyView;
    this.ivEmptyPic = ivEmptyPic;
    this.ivFollowingFilter = ivFollowingFilter;
    this.loadView = loadView;
    this.loadViewSvg = loadViewSvg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvEmptyContent = tvEmptyContent;
    this.tvFollowingFilter = tvFollowingFilter;
    this.tvFollowingNum = tvFollowingNum;
  }

  @NonNull
  public static FragmentFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFansRankBinding>inflateInternal(inflater, 2131559012, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFansRankBinding>inflateInternal(inflater, 2131559012, null, false, component);
  }

  public static FragmentFansRankBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast in the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFansRankBinding)ViewDataBinding.bind(component, view, 2131559012);
  }
}
