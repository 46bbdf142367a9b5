/*
 * Declares the abstract binding for the layout_lucky_pro_senior_main layout. It holds one final
 * field per view with an id, plus the bindings of its two included layouts, and all of them are
 * set once through the constructor. The static inflate overloads inflate that layout resource, and
 * the bind overloads attach to a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
 * LayoutLuckyProSeniorMainBindingImpl does the view lookup and supplies the field values.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.module_games.bucket.lucky_pro.senior.LuckyProSeniorBSEOView;
import com.caltaro.module_games.bucket.lucky_pro.senior.LuckyProSeniorBoard;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyProBetResultView;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyProWheelView;

public abstract class LayoutLuckyProSeniorMainBinding extends ViewDataBinding {
  @NonNull
  public final View betBg;

  @NonNull
  public final LuckyProSeniorBoard betBoardView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final IncludeLuckyProBetBarLayoutBinding includeBetBar;

  @NonNull
  public final IncludeLuckyProTopTitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LuckyProSeniorBSEOView viewBSEO;

  @NonNull
  public final LuckyProBetResultView viewBetResult;

  @NonNull
  public final LuckyProWheelView wheelLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, one per included binding. Fields are assigned only here, so the views a caller reads never
   * change for the life of the binding.
   */
  public LayoutLuckyProSeniorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View betBg, LuckyProSeniorBoard betBoardView, ImageView bottomBg,
      IncludeLuckyProBetBarLayoutBinding includeBetBar,
      IncludeLuckyProTopTitleLayoutBinding includeTitleLayout, ConstraintLayout rootView,
      LuckyProSeniorBSEOView viewBSEO, LuckyProBetResultView viewBetResult,
      LuckyProWheelView wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betBg = betBg;
    this.betBoardView = betBoardView;
    this.bottomBg = bottomBg;
    this.includeBetBar = includeBetBar;
    this.includeTitleLayout = includeTitleLayout;
    this.rootView = rootView;
    this.viewBSEO = viewBSEO;
    this.viewBetResult = viewBetResult;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static LayoutLuckyProSeniorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckyProSeniorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyProSeniorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_lucky_pro_senior_main through the data binding
    // library and returns the binding for its root; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<LayoutLuckyProSeniorMainBinding>inflateInternal(inflater, R.layout.layout_lucky_pro_senior_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyProSeniorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLuckyProSeniorMainBinding>inflateInternal(inflater, R.layout.layout_lucky_pro_senior_main, null, false, component);
  }

  public static LayoutLuckyProSeniorMainBinding bind(@NonNull View view) {
    // Uses the default component; the lookup in the overload below is keyed by the layout id
    // R.layout.layout_lucky_pro_senior_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckyProSeniorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for that layout id being of this type.
    return (LayoutLuckyProSeniorMainBinding)bind(component, view, R.layout.layout_lucky_pro_senior_main);
  }
}
