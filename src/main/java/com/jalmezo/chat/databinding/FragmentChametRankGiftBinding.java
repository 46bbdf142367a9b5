/*
 * Holds typed references to a pull-to-refresh container and a list inside one inflated layout, and
 * offers static factories that produce it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, all with the
 * same integer constant, so each path yields the same concrete binding type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.recyclerview.RecyclerViewAtViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentChametRankGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 recycleRankList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a subclass can build this; it passes the two views already found in the inflated tree,
   * and the count goes unchanged to ViewDataBinding.
   */
  public FragmentChametRankGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 recycleRankList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleRankList = recycleRankList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChametRankGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and attachToRoot false, so the
    // returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChametRankGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChametRankGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChametRankGiftBinding>inflateInternal(inflater, 2131559004, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChametRankGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChametRankGiftBinding>inflateInternal(inflater, 2131559004, null, false, component);
  }

  public static FragmentChametRankGiftBinding bind(@NonNull View view) {
    // The view should be the root of this layout; the result of ViewDataBinding.bind is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChametRankGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChametRankGiftBinding)ViewDataBinding.bind(component, view, 2131559004);
  }
}
