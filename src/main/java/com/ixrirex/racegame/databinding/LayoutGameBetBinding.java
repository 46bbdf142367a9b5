/*
 * Binds the views of the race game's betting screen, layout_game_bet, to typed fields so callers
 * reach each view directly instead of looking it up by id. The static inflate overloads create the
 * view tree and binding together. The bind overloads attach to a view tree that already exists.
 * The shorter inflate and bind overloads fill in DataBindingUtil's default component and pass on
 * to the deprecated forms that take one. A single bindable click listener is held in mClick, set
 * through the abstract setClick and read back through getClick.
 */
package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class LayoutGameBetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final FrameLayout flTopRight;

  @NonNull
  public final RawPagImageView guideViewFirst;

  @NonNull
  public final RawPagImageView guideViewSecond;

  @NonNull
  public final ImageView ivBet;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRaceHistory;

  @NonNull
  public final ImageView ivRaceStatistics;

  @NonNull
  public final ImageView ivRedCountDown;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCarWarpper;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout llTopLeft;

  @NonNull
  public final LinearLayout llTrackWarpper;

  @NonNull
  public final AppCompatTextView tvBet;

  @NonNull
  public final TextView tvRaceMybalance;

  @NonNull
  public final AppCompatTextView tvRaceNumPeople;

  @NonNull
  public final TextView tvRaceSurplus;

  @NonNull
  public final AppCompatTextView tvRaceTotalbetEnergy;

  /**
   * A ViewStubProxy wraps a ViewStub, so the dialog content behind it exists only after the stub
   * is inflated; until then its view and binding are empty.
   */
  @NonNull
  public final ViewStubProxy viewStubDialog;

  /**
   * Holds the listener last handed to setClick, which is the value getClick returns; it stays null
   * before any call to setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public LayoutGameBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide, FrameLayout flTopRight, RawPagImageView guideViewFirst,
      RawPagImageView guideViewSecond, ImageView ivBet, ImageView ivMinus, ImageView ivPlus,
      ImageView ivRaceHistory, ImageView ivRaceStatistics, ImageView ivRedCountDown,
      LinearLayout llBalance, LinearLayout llCarWarpper, LinearLayout llContainer,
      FrameLayout llTopLeft, LinearLayout llTrackWarpper, AppCompatTextView tvBet,
      TextView tvRaceMybalance, AppCompatTextView tvRaceNumPeople, TextView tvRaceSurplus,
      AppCompatTextView tvRaceTotalbetEnergy, ViewStubProxy viewStubDialog) {
    // The parent constructor needs the binding component, the root view and the count of locally
    // observed fields before any view reference is stored; each view passed in is then kept in a
    // final field for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide = clGuide;
    this.flTopRight = flTopRight;
    this.guideViewFirst = guideViewFirst;
    this.guideViewSecond = guideViewSecond;
    this.ivBet = ivBet;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivRaceHistory = ivRaceHistory;
    this.ivRaceStatistics = ivRaceStatistics;
    this.ivRedCountDown = ivRedCountDown;
    this.llBalance = llBalance;
    this.llCarWarpper = llCarWarpper;
    this.llContainer = llContainer;
    this.llTopLeft = llTopLeft;
    this.llTrackWarpper = llTrackWarpper;
    this.tvBet = tvBet;
    this.tvRaceMybalance = tvRaceMybalance;
    this.tvRaceNumPeople = tvRaceNumPeople;
    this.tvRaceSurplus = tvRaceSurplus;
    this.tvRaceTotalbetEnergy = tvRaceTotalbetEnergy;
    this.viewStubDialog = viewStubDialog;
  }

  /**
   * Abstract here, so the concrete binding class decides how the listener is stored and applied to
   * the layout's views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutGameBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that delegates to the four-argument form, supplying the app-wide
    // default component from DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the two-argument deprecated overload for what that implies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_game_bet under the given parent and attach flag and returns
    // it typed as this binding; with attachToRoot true the new tree is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutGameBetBinding>inflateInternal(inflater, R.layout.layout_game_bet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGameBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag, so the tree is returned detached and its root's
    // layout attributes are not resolved against any parent.
    return ViewDataBinding.<LayoutGameBetBinding>inflateInternal(inflater, R.layout.layout_game_bet, null, false, component);
  }

  public static LayoutGameBetBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from layout_game_bet, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameBetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with layout_game_bet as the expected layout id,
    // then narrows the result to this type.
    return (LayoutGameBetBinding)bind(component, view, R.layout.layout_game_bet);
  }
}
