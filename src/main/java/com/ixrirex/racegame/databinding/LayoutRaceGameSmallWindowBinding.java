/*
 * Holds the views of the small race window layout and offers static helpers that build a binding
 * for it. Each bind and inflate overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. That overload calls ViewDataBinding's bind or
 * inflateInternal with R.layout.layout_race_game_small_window and casts the result to this type.
 * Nine view fields are final and set once by the constructor, which the concrete subclass calls
 * with views already found.
 */
package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MarqueeTextView;
import com.ixrirex.racegame.R;

public abstract class LayoutRaceGameSmallWindowBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout carGroupLayout;

  @NonNull
  public final ImageView ivCar0;

  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWinCar;

  /**
   * Despite the name, this is a LinearLayout inside the layout; the binding's root view is a
   * separate FrameLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final MarqueeTextView tvDesc;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  public LayoutRaceGameSmallWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carGroupLayout, ImageView ivCar0, ImageView ivCar1,
      ImageView ivCar2, ImageView ivClose, ImageView ivWinCar, LinearLayout rootView,
      FrameLayout topLayout, MarqueeTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carGroupLayout = carGroupLayout;
    this.ivCar0 = ivCar0;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.ivClose = ivClose;
    this.ivWinCar = ivWinCar;
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tvDesc = tvDesc;
  }

  /**
   * Expects a view inflated from this layout and binds it with the default component.
   */
  public static LayoutRaceGameSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRaceGameSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRaceGameSmallWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRaceGameSmallWindowBinding)bind(component, view, R.layout.layout_race_game_small_window);
  }

  @Deprecated
  @NonNull
  public static LayoutRaceGameSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRaceGameSmallWindowBinding)inflateInternal(inflater, R.layout.layout_race_game_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRaceGameSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRaceGameSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container.
    return (LayoutRaceGameSmallWindowBinding)inflateInternal(inflater, R.layout.layout_race_game_small_window, null, false, component);
  }
}
