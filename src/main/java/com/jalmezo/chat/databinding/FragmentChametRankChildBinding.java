/*
 * Binds the fragment_chamet_rank_child layout to typed fields. A concrete subclass finds the views
 * in an inflated root and passes them to the constructor, which only stores them. The static bind
 * and inflate overloads return a binding for an existing view or for a newly inflated layout. When
 * no component is given, they use DataBindingUtil.getDefaultComponent(). Callers then reach the
 * ranking list, the refresh layout, the empty-state block and the current user's row through the
 * public final fields.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.widget.recyclerview.RecyclerViewAtViewPager2;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentChametRankChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCountryFlag;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivSelectAnonymous;

  /**
   * Holds the binding of an included layout rather than a view, so the empty-state views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemEmptyNoUserLayoutBinding llEmptyContent;

  @NonNull
  public final ConstraintLayout llSetAnonymous;

  @NonNull
  public final RecyclerViewAtViewPager2 recycleRankList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvMyselfEnergy;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView tvUserNo;

  /**
   * Each argument is stored as given, and _localFieldCount goes to the base class as the number of
   * observable fields it tracks.
   */
  public FragmentChametRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCountryFlag, CircleImageView ivHeadView, ImageView ivSelectAnonymous,
      ItemEmptyNoUserLayoutBinding llEmptyContent, ConstraintLayout llSetAnonymous,
      RecyclerViewAtViewPager2 recycleRankList, SmartRefreshLayout refreshLayout,
      TextView tvAnonymous, TextView tvEmptyTip, TextView tvMyselfEnergy, TextView tvSelfName,
      TextView tvUserNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivHeadView = ivHeadView;
    this.ivSelectAnonymous = ivSelectAnonymous;
    this.llEmptyContent = llEmptyContent;
    this.llSetAnonymous = llSetAnonymous;
    this.recycleRankList = recycleRankList;
    this.refreshLayout = refreshLayout;
    this.tvAnonymous = tvAnonymous;
    this.tvEmptyTip = tvEmptyTip;
    this.tvMyselfEnergy = tvMyselfEnergy;
    this.tvSelfName = tvSelfName;
    this.tvUserNo = tvUserNo;
  }

  public static FragmentChametRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChametRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the binding for a view inflated from this layout; the cast relies
    // on that layout being generated into this class.
    return (FragmentChametRankChildBinding)bind(component, view, R.layout.fragment_chamet_rank_child);
  }

  @NonNull
  public static FragmentChametRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChametRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the new view, and attachToRoot true also adds the
    // view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChametRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChametRankChildBinding)inflateInternal(inflater, R.layout.fragment_chamet_rank_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChametRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and without parent
    // layout params.
    return (FragmentChametRankChildBinding)inflateInternal(inflater, R.layout.fragment_chamet_rank_child, null, false, component);
  }
}
