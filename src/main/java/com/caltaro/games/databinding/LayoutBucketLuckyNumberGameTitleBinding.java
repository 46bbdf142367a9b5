/*
 * Holds typed references to the views of the lucky number game title layout, including three
 * LuckyGameWheelPicker views and the nested binding of an included bet info layout, and provides
 * the factories that inflate the layout or bind an existing view. Each factory ends in the
 * library's inflateInternal or bind with R.layout.layout_bucket_lucky_number_game_title, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.widget.CMSpecialFontTextView;
import com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker;

public abstract class LayoutBucketLuckyNumberGameTitleBinding extends ViewDataBinding {
  /**
   * A nested binding object, not a view: its own fields reach the included layout's views, and its
   * root is part of this layout's tree.
   */
  @NonNull
  public final IncludeLucky28BetInfoLayoutBinding includeBetInfoLayout;

  @NonNull
  public final ImageView ivLnWheelBg;

  @NonNull
  public final CMSpecialFontTextView tvLnTime;

  @NonNull
  public final LinearLayout wheelContent;

  @NonNull
  public final ImageView wheelMask;

  /**
   * wheelNum0, wheelNum1 and wheelNum2 share one type, so only the constructor's argument order
   * decides which picker each field holds.
   */
  @NonNull
  public final LuckyGameWheelPicker wheelNum0;

  @NonNull
  public final LuckyGameWheelPicker wheelNum1;

  @NonNull
  public final LuckyGameWheelPicker wheelNum2;

  /**
   * Parameters follow field order, so a subclass passes the nested binding first and the three
   * pickers in index order 0, 1, 2.
   */
  public LayoutBucketLuckyNumberGameTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLucky28BetInfoLayoutBinding includeBetInfoLayout,
      ImageView ivLnWheelBg, CMSpecialFontTextView tvLnTime, LinearLayout wheelContent,
      ImageView wheelMask, LuckyGameWheelPicker wheelNum0, LuckyGameWheelPicker wheelNum1,
      LuckyGameWheelPicker wheelNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBetInfoLayout = includeBetInfoLayout;
    this.ivLnWheelBg = ivLnWheelBg;
    this.tvLnTime = tvLnTime;
    this.wheelContent = wheelContent;
    this.wheelMask = wheelMask;
    this.wheelNum0 = wheelNum0;
    this.wheelNum1 = wheelNum1;
    this.wheelNum2 = wheelNum2;
  }

  @NonNull
  public static LayoutBucketLuckyNumberGameTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBucketLuckyNumberGameTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout params; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBucketLuckyNumberGameTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<LayoutBucketLuckyNumberGameTitleBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBucketLuckyNumberGameTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root view with no parent layout params.
    return ViewDataBinding.<LayoutBucketLuckyNumberGameTitleBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_title, null, false, component);
  }

  public static LayoutBucketLuckyNumberGameTitleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyNumberGameTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type for this layout id, so it is
    // cast here.
    return (LayoutBucketLuckyNumberGameTitleBinding)bind(component, view, R.layout.layout_bucket_lucky_number_game_title);
  }
}
