/*
 * Declares the typed binding for the layout_lucky_28_pro_loading layout, exposing its single
 * ImageView. Every bind and inflate overload funnels into the data-binding base's bind or
 * inflateInternal with that layout, then casts the result to this type. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public abstract class LayoutLucky28ProLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoadingBg;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * LayoutLucky28ProLoadingBindingImpl passes 0.
   */
  public LayoutLucky28ProLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingBg = ivLoadingBg;
  }

  public static LayoutLucky28ProLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLucky28ProLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here decides which binding the base returns, and the cast to this type
    // relies on the view having been laid out from this layout.
    return (LayoutLucky28ProLoadingBinding)bind(component, view, R.layout.layout_lucky_28_pro_loading);
  }

  @NonNull
  public static LayoutLucky28ProLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLucky28ProLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLucky28ProLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLucky28ProLoadingBinding)inflateInternal(inflater, R.layout.layout_lucky_28_pro_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLucky28ProLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (LayoutLucky28ProLoadingBinding)inflateInternal(inflater, R.layout.layout_lucky_28_pro_loading, null, false, component);
  }
}
