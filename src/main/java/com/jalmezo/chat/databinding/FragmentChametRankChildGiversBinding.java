/*
 * Gives typed access to the fragment_chamet_rank_child_givers layout. It holds the rank list, the
 * refresh layout, the empty-state block and a self row with head image, name and anonymous toggle,
 * but no country flag, energy or user number fields. A generated subclass resolves the views and
 * passes them to the constructor. The static bind and inflate overloads return that subclass for
 * an existing view or a newly inflated one, using the default component when none is given.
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

public abstract class FragmentChametRankChildGiversBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivSelectAnonymous;

  /**
   * An included-layout binding, not a view; the empty-state views are accessed through it.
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
  public final TextView tvSelfName;

  /**
   * Only stores the references, so the subclass must pass the views in exactly this parameter
   * order.
   */
  public FragmentChametRankChildGiversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeadView, ImageView ivSelectAnonymous,
      ItemEmptyNoUserLayoutBinding llEmptyContent, ConstraintLayout llSetAnonymous,
      RecyclerViewAtViewPager2 recycleRankList, SmartRefreshLayout refreshLayout,
      TextView tvAnonymous, TextView tvEmptyTip, TextView tvSelfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadView = ivHeadView;
    this.ivSelectAnonymous = ivSelectAnonymous;
    this.llEmptyContent = llEmptyContent;
    this.llSetAnonymous = llSetAnonymous;
    this.recycleRankList = recycleRankList;
    this.refreshLayout = refreshLayout;
    this.tvAnonymous = tvAnonymous;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSelfName = tvSelfName;
  }

  public static FragmentChametRankChildGiversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChametRankChildGiversBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which holds only for a view inflated from the givers layout.
    return (FragmentChametRankChildGiversBinding)bind(component, view, R.layout.fragment_chamet_rank_child_givers);
  }

  @NonNull
  public static FragmentChametRankChildGiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChametRankChildGiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChametRankChildGiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChametRankChildGiversBinding)inflateInternal(inflater, R.layout.fragment_chamet_rank_child_givers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChametRankChildGiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout params.
    return (FragmentChametRankChildGiversBinding)inflateInternal(inflater, R.layout.fragment_chamet_rank_child_givers, null, false, component);
  }
}
