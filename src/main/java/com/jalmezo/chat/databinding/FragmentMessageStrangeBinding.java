/*
 * Abstract data-binding class for a stranger-message screen. It holds a title view, a
 * harass-status row with its text and config image, a RecyclerView and an included empty-view
 * binding. Every inflate and bind factory passes one shared layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Construction is left to a
 * subclass that passes the resolved views to the constructor.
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

import com.jalmezo.commonmodule.databinding.EmptyViewBinding;
import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class FragmentMessageStrangeBinding extends ViewDataBinding {
  /**
   * The empty state is an included layout, so this field is that layout's own binding rather than
   * a View; reach its views through it.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivHarassConfig;

  @NonNull
  public final LinearLayout llHarassStatus;

  /**
   * Its type is a plain RecyclerView, not the SwipeRecyclerView used by the small message-center
   * layout.
   */
  @NonNull
  public final RecyclerView swipeRecyclerView;

  @NonNull
  public final CommonTitleView titleview;

  @NonNull
  public final TextView tvHarassStatus;

  /**
   * Stores the positional view parameters as given; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  public FragmentMessageStrangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView, ImageView ivHarassConfig,
      LinearLayout llHarassStatus, RecyclerView swipeRecyclerView, CommonTitleView titleview,
      TextView tvHarassStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivHarassConfig = ivHarassConfig;
    this.llHarassStatus = llHarassStatus;
    this.swipeRecyclerView = swipeRecyclerView;
    this.titleview = titleview;
    this.tvHarassStatus = tvHarassStatus;
  }

  @NonNull
  public static FragmentMessageStrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageStrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageStrangeBinding>inflateInternal(inflater, 2131559054, null, false, component);
  }

  @NonNull
  public static FragmentMessageStrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and when attachToRoot is true the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageStrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageStrangeBinding>inflateInternal(inflater, 2131559054, root, attachToRoot, component);
  }

  public static FragmentMessageStrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageStrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows ViewDataBinding.bind's base
    // return type.
    return (FragmentMessageStrangeBinding)bind(component, view, 2131559054);
  }
}
