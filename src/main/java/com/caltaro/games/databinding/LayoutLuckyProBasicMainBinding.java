/*
 * Declares the typed binding for the layout_lucky_pro_basic_main layout. It holds plain views,
 * three custom view types, and two nested bindings for the included title and bet-bar layouts. The
 * bind and inflate overloads all route to the data-binding base with this layout and cast the
 * result; those without a component argument use DataBindingUtil's default. The fields are set
 * once in the constructor and never reassigned.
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
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyBSEOView;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyProBetResultView;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyProWheelView;

public abstract class LayoutLuckyProBasicMainBinding extends ViewDataBinding {
  @NonNull
  public final View betBg;

  @NonNull
  public final ImageView bottomBg;

  /**
   * A child binding rather than a View, so its views are reached through its own fields. The
   * subclass drives its lifecycle owner and rebinds.
   */
  @NonNull
  public final IncludeLuckyProBetBarLayoutBinding includeBetBar;

  @NonNull
  public final IncludeLuckyProTopTitleLayoutBinding includeTitleLayout;

  /**
   * Named rootView but held as an ordinary field; the subclass fills it with the layout's root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LuckyBSEOView viewBSEO;

  @NonNull
  public final LuckyProBetResultView viewBetResult;

  @NonNull
  public final LuckyProWheelView wheelLayout;

  /**
   * _localFieldCount counts observed children; the subclass passes 2, one per nested binding.
   */
  public LayoutLuckyProBasicMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View betBg, ImageView bottomBg,
      IncludeLuckyProBetBarLayoutBinding includeBetBar,
      IncludeLuckyProTopTitleLayoutBinding includeTitleLayout, ConstraintLayout rootView,
      LuckyBSEOView viewBSEO, LuckyProBetResultView viewBetResult,
      LuckyProWheelView wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betBg = betBg;
    this.bottomBg = bottomBg;
    this.includeBetBar = includeBetBar;
    this.includeTitleLayout = includeTitleLayout;
    this.rootView = rootView;
    this.viewBSEO = viewBSEO;
    this.viewBetResult = viewBetResult;
    this.wheelLayout = wheelLayout;
  }

  public static LayoutLuckyProBasicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckyProBasicMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this abstract type; the concrete object returned depends on the layout ID given.
    return (LayoutLuckyProBasicMainBinding)bind(component, view, R.layout.layout_lucky_pro_basic_main);
  }

  @NonNull
  public static LayoutLuckyProBasicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckyProBasicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyProBasicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckyProBasicMainBinding)inflateInternal(inflater, R.layout.layout_lucky_pro_basic_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyProBasicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand for inflating with no parent and without attaching.
    return (LayoutLuckyProBasicMainBinding)inflateInternal(inflater, R.layout.layout_lucky_pro_basic_main, null, false, component);
  }
}
