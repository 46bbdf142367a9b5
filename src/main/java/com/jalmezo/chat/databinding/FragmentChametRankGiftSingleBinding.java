/*
 * Exposes typed references to the parts of one layout: three image views, three text views, a
 * constraint layout, a linear layout, a pull-to-refresh container, a recycler view and two nested
 * binding objects for included layouts. Static inflate and bind overloads reach ViewDataBinding
 * with one shared integer constant, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views already looked up, so
 * callers only read the final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentChametRankGiftSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowMore;

  @NonNull
  public final ConstraintLayout clReceiveGiftRankUser;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivRankUserBg;

  /**
   * This field and llEmptyContent hold bindings, not views; their own views are reached through
   * the fields of those binding types.
   */
  @NonNull
  public final ItemGiftRankBottomLineLayoutBinding llBottomContent;

  /**
   * The Impl subclass passes null here when its slot holds no view, so callers cannot rely on a
   * value being present.
   */
  @NonNull
  public final ItemEmptyNoUserLayoutBinding llEmptyContent;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGiftRank;

  @NonNull
  public final TextView tvGiftReceiveCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow field name order, which is alphabetical; callers must pass views in exactly
   * that order, since three ImageViews and three TextViews share types and a swap would still
   * compile but wire the wrong views.
   */
  public FragmentChametRankGiftSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowMore, ConstraintLayout clReceiveGiftRankUser,
      ImageView ivGiftPic, ImageView ivRankUserBg, ItemGiftRankBottomLineLayoutBinding llBottomContent,
      ItemEmptyNoUserLayoutBinding llEmptyContent, LinearLayout llMoreContent,
      SmartRefreshLayout refreshLayout, RecyclerView rvGiftRank, TextView tvGiftReceiveCount,
      TextView tvMore, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowMore = arrowMore;
    this.clReceiveGiftRankUser = clReceiveGiftRankUser;
    this.ivGiftPic = ivGiftPic;
    this.ivRankUserBg = ivRankUserBg;
    this.llBottomContent = llBottomContent;
    this.llEmptyContent = llEmptyContent;
    this.llMoreContent = llMoreContent;
    this.refreshLayout = refreshLayout;
    this.rvGiftRank = rvGiftRank;
    this.tvGiftReceiveCount = tvGiftReceiveCount;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentChametRankGiftSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChametRankGiftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChametRankGiftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChametRankGiftSingleBinding>inflateInternal(inflater, 2131559005, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChametRankGiftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChametRankGiftSingleBinding>inflateInternal(inflater, 2131559005, null, false, component);
  }

  public static FragmentChametRankGiftSingleBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast in the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChametRankGiftSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChametRankGiftSingleBinding)ViewDataBinding.bind(component, view, 2131559005);
  }
}
