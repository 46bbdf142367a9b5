/*
 * Holds a typed reference to a single recycler view in one inflated layout, with static inflate
 * and bind overloads that all reach ViewDataBinding with one shared integer constant, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFemaleTaskRewardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTaskReward;

  /**
   * A subclass supplies the recycler view it looked up; the count goes unchanged to
   * ViewDataBinding.
   */
  public FragmentFemaleTaskRewardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTaskReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaskReward = rvTaskReward;
  }

  @NonNull
  public static FragmentFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFemaleTaskRewardListBinding>inflateInternal(inflater, 2131559013, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleTaskRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFemaleTaskRewardListBinding>inflateInternal(inflater, 2131559013, null, false, component);
  }

  public static FragmentFemaleTaskRewardListBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast in the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFemaleTaskRewardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFemaleTaskRewardListBinding)ViewDataBinding.bind(component, view, 2131559013);
  }
}
