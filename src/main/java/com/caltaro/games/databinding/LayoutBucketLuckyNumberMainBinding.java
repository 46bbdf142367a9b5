/*
 * Holds typed references to the views of the main lucky number game layout (custom title, middle
 * and bet bar views, an included bet confirmation binding, a ConstraintLayout and a plain View)
 * and provides factories that inflate that layout or bind an already inflated view. Each factory
 * ends in the library's inflateInternal or bind with R.layout.layout_bucket_lucky_number_main, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberBetView;
import com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberGameTitleView;
import com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberMiddleView;

public abstract class LayoutBucketLuckyNumberMainBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final BucketLuckyNumberBetView gameBetBarLayout;

  @NonNull
  public final BucketLuckyNumberMiddleView gameMiddleLayout;

  @NonNull
  public final BucketLuckyNumberGameTitleView gameTitleLayout;

  /**
   * A nested binding, not a view; its own fields reach the views of the included confirmation
   * layout.
   */
  @NonNull
  public final IncludeGameBetConfirmLayoutBinding includeBetConfirmLayout;

  @NonNull
  public final ConstraintLayout llytMain;

  /**
   * A subclass must pass the views in this parameter order, which follows the field names
   * alphabetically rather than the layout.
   */
  public LayoutBucketLuckyNumberMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBg, BucketLuckyNumberBetView gameBetBarLayout,
      BucketLuckyNumberMiddleView gameMiddleLayout, BucketLuckyNumberGameTitleView gameTitleLayout,
      IncludeGameBetConfirmLayoutBinding includeBetConfirmLayout, ConstraintLayout llytMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.gameBetBarLayout = gameBetBarLayout;
    this.gameMiddleLayout = gameMiddleLayout;
    this.gameTitleLayout = gameTitleLayout;
    this.includeBetConfirmLayout = includeBetConfirmLayout;
    this.llytMain = llytMain;
  }

  @NonNull
  public static LayoutBucketLuckyNumberMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBucketLuckyNumberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout params; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBucketLuckyNumberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<LayoutBucketLuckyNumberMainBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_number_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBucketLuckyNumberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view with no parent layout params.
    return ViewDataBinding.<LayoutBucketLuckyNumberMainBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_number_main, null, false, component);
  }

  public static LayoutBucketLuckyNumberMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyNumberMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type for this layout id, so it is
    // cast here.
    return (LayoutBucketLuckyNumberMainBinding)bind(component, view, R.layout.layout_bucket_lucky_number_main);
  }
}
