/*
 * Declares the view fields of a packet layout and the static entry points that create its binding.
 * Every bind and inflate overload ends in one of two base-class calls, bind or inflateInternal,
 * with the same layout id 2131559777, so that id and the concrete subclass have to stay in step.
 * The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewPacketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView ivPacketIcon;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only stores views that the subclass has already located and cast; the local field count is
   * passed to the base class unchanged.
   */
  public ViewPacketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDownTime, ImageView ivPacketIcon, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTime = countDownTime;
    this.ivPacketIcon = ivPacketIcon;
    this.rootView = rootView;
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one.
   */
  public static ViewPacketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is passed through so that its layout params apply; with attachToRoot true, the
   * inflated tree is also added to it.
   */
  @NonNull
  public static ViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPacketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPacketLayoutBinding)bind(component, view, 2131559777);
  }

  @Deprecated
  @NonNull
  public static ViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPacketLayoutBinding)inflateInternal(inflater, 2131559777, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPacketLayoutBinding)inflateInternal(inflater, 2131559777, null, false, component);
  }
}
