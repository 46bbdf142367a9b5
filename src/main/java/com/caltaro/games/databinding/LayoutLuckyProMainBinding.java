/*
 * Declares the typed binding for the layout_lucky_pro_main layout, which holds a
 * LuckyProBasicMain, a LuckyProSeniorMain, a LuckyProLoadingView and a bottom View. Every bind and
 * inflate overload passes this layout to the data-binding base and casts the result to this type.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.lucky_pro.basic.LuckyProBasicMain;
import com.caltaro.module_games.bucket.lucky_pro.senior.LuckyProSeniorMain;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyProLoadingView;

public abstract class LayoutLuckyProMainBinding extends ViewDataBinding {
  @NonNull
  public final LuckyProBasicMain basicMainLayout;

  @NonNull
  public final LuckyProLoadingView gameLoadingLayout;

  @NonNull
  public final LuckyProSeniorMain seniorMainLayout;

  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount is 0 from LayoutLuckyProMainBindingImpl, since that subclass observes no
   * fields.
   */
  public LayoutLuckyProMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LuckyProBasicMain basicMainLayout, LuckyProLoadingView gameLoadingLayout,
      LuckyProSeniorMain seniorMainLayout, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicMainLayout = basicMainLayout;
    this.gameLoadingLayout = gameLoadingLayout;
    this.seniorMainLayout = seniorMainLayout;
    this.viewBottom = viewBottom;
  }

  public static LayoutLuckyProMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckyProMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed decides which concrete binding the base returns, and the cast to this
    // type relies on it.
    return (LayoutLuckyProMainBinding)bind(component, view, R.layout.layout_lucky_pro_main);
  }

  @NonNull
  public static LayoutLuckyProMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckyProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckyProMainBinding)inflateInternal(inflater, R.layout.layout_lucky_pro_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false.
    return (LayoutLuckyProMainBinding)inflateInternal(inflater, R.layout.layout_lucky_pro_main, null, false, component);
  }
}
