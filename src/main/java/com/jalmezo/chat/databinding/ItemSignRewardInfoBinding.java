/*
 * Abstract data-binding class for one reward entry, holding its picture, container row and amount
 * text as final fields. Each bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the item_sign_reward_info layout id. The shorter overloads supply
 * DataBindingUtil's default component.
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

public abstract class ItemSignRewardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardPic;

  @NonNull
  public final LinearLayout llRewardView;

  @NonNull
  public final TextView tvRewardNum;

  /**
   * Stores each view reference once. The fields are final and marked non-null, so a subclass must
   * pass views that exist in the layout.
   */
  public ItemSignRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRewardPic, LinearLayout llRewardView, TextView tvRewardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardPic = ivRewardPic;
    this.llRewardView = llRewardView;
    this.tvRewardNum = tvRewardNum;
  }

  public static ItemSignRewardInfoBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an item_sign_reward_info layout; the cast in the
    // next overload depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignRewardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSignRewardInfoBinding)bind(component, view, com.jalmezo.chat.R.layout.item_sign_reward_info);
  }

  @NonNull
  public static ItemSignRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal.
    return (ItemSignRewardInfoBinding)inflateInternal(inflater, com.jalmezo.chat.R.layout.item_sign_reward_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned row to a container itself.
    return (ItemSignRewardInfoBinding)inflateInternal(inflater, com.jalmezo.chat.R.layout.item_sign_reward_info, null, false, component);
  }
}
