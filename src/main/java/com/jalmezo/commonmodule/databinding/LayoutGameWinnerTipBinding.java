/*
 * Declares the data-binding base type for layout_game_winner_tip and exposes its click view, round
 * photo, winner row and marquee diamond text as public fields. Every bind and inflate overload
 * passes the layout ID to the ViewDataBinding helpers bind or inflateInternal and casts the result
 * to this type. The non-deprecated overloads supply DataBindingUtil's default component. The views
 * themselves reach these fields through the constructor, which LayoutGameWinnerTipBindingImpl
 * calls.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MarqueeTextView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;


public abstract class LayoutGameWinnerTipBinding extends ViewDataBinding {

  @NonNull
  public final View clickView;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout llytWinner;

  @NonNull
  public final MarqueeTextView tvDiamond;


  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable local
   * fields with it; the subclass in this document passes 0. The four views are stored exactly as
   * received.
   */
  public LayoutGameWinnerTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, CircleImageView ivPhoto, LinearLayout llytWinner,
      MarqueeTextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.ivPhoto = ivPhoto;
    this.llytWinner = llytWinner;
    this.tvDiamond = tvDiamond;
  }

  public static LayoutGameWinnerTipBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of a layout_game_winner_tip
    // inflation, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameWinnerTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameWinnerTipBinding) bind(component, view, R.layout.layout_game_winner_tip);
  }

  @NonNull
  public static LayoutGameWinnerTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameWinnerTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameWinnerTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attaching, so the layout params of the XML root are not
    // resolved against any parent.
    return (LayoutGameWinnerTipBinding)inflateInternal(inflater, R.layout.layout_game_winner_tip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGameWinnerTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight into inflation. When attachToRoot is true, the view is
    // added to root during inflation, not by a separate addView.
    return (LayoutGameWinnerTipBinding)inflateInternal(inflater, R.layout.layout_game_winner_tip, root, attachToRoot, component);
  }
}
