/*
 * Holds references to the views of the lucky_pro_wheel_layout resource: three wheel pickers, two
 * dividers, a wheel background image and a bet image, inside two ConstraintLayouts. Callers reach
 * these fields after bind or inflate, which pass the layout id to the data binding library so it
 * can build the concrete binding. Overloads without a component use DataBindingUtil's default. All
 * fields are final and set only by the constructor.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker;

public abstract class LuckyProWheelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout betResultLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBet;

  @NonNull
  public final ImageView ivWheelBg;

  @NonNull
  public final ConstraintLayout wheelContent;

  @NonNull
  public final LuckyGameWheelPicker wheelPicker0;

  @NonNull
  public final LuckyGameWheelPicker wheelPicker1;

  @NonNull
  public final LuckyGameWheelPicker wheelPicker2;

  /**
   * The concrete subclass supplies each view found in the inflated tree. _localFieldCount goes to
   * the base class as the number of observable fields to track.
   */
  public LuckyProWheelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout betResultLayout, View divider1, View divider2,
      ImageView ivBet, ImageView ivWheelBg, ConstraintLayout wheelContent,
      LuckyGameWheelPicker wheelPicker0, LuckyGameWheelPicker wheelPicker1,
      LuckyGameWheelPicker wheelPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betResultLayout = betResultLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBet = ivBet;
    this.ivWheelBg = ivWheelBg;
    this.wheelContent = wheelContent;
    this.wheelPicker0 = wheelPicker0;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
  }

  public static LuckyProWheelLayoutBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyProWheelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyProWheelLayoutBinding)bind(component, view, R.layout.lucky_pro_wheel_layout);
  }

  @NonNull
  public static LuckyProWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyProWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyProWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout params and becomes the parent only when attachToRoot is true. The
    // result is cast from the library's ViewDataBinding.
    return (LuckyProWheelLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_wheel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LuckyProWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the tree is built detached from any parent.
    return (LuckyProWheelLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_wheel_layout, null, false, component);
  }
}
