package com.jalmezo.turntablegame.databinding;

import com.jalmezo.turntablegame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTurntableArBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout addButton;

  @NonNull
  public final android.widget.TextView betDiamond;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view11;

  @NonNull
  public final android.view.View view12;

  @NonNull
  public final android.view.View view9;

  @NonNull
  public final android.view.View view10;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView betSvga;

  @NonNull
  public final android.view.View cBetBackground;

  @NonNull
  public final android.view.View view14;

  @NonNull
  public final android.view.View view7;

  @NonNull
  public final android.view.View view8;

  @NonNull
  public final android.widget.FrameLayout frameLayout5;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView cBetSvga;

  @NonNull
  public final com.jalmezo.turntablegame.view.TurntableConfirmView confirmView;

  @NonNull
  public final com.jalmezo.turntablegame.view.DiamondBalanceView diamondBalanceView;

  @NonNull
  public final android.view.View diamondBean;

  @NonNull
  public final android.widget.ImageView diamondIcon;

  @NonNull
  public final android.widget.LinearLayout dismiss;

  @NonNull
  public final com.jalmezo.turntablegame.view.TurntableEnd_AR_View endView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;

  @NonNull
  public final com.jalmezo.turntablegame.view.Turntable_AR_View turntableView;

  @Bindable
  protected java.lang.Object mClickListener;

  @Bindable
  protected java.lang.Object mShowScoreView;

  protected DialogTurntableArBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout addButton, android.widget.TextView betDiamond, android.view.View view3, android.view.View view1, android.view.View view11, android.view.View view12, android.view.View view9, android.view.View view10, com.opensource.svgaplayer.SVGAImageView betSvga, android.view.View cBetBackground, android.view.View view14, android.view.View view7, android.view.View view8, android.widget.FrameLayout frameLayout5, com.opensource.svgaplayer.SVGAImageView cBetSvga, com.jalmezo.turntablegame.view.TurntableConfirmView confirmView, com.jalmezo.turntablegame.view.DiamondBalanceView diamondBalanceView, android.view.View diamondBean, android.widget.ImageView diamondIcon, android.widget.LinearLayout dismiss, com.jalmezo.turntablegame.view.TurntableEnd_AR_View endView, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout linearLayout, com.jalmezo.turntablegame.view.Turntable_AR_View turntableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.betDiamond = betDiamond;
    this.view3 = view3;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view9 = view9;
    this.view10 = view10;
    this.betSvga = betSvga;
    this.cBetBackground = cBetBackground;
    this.view14 = view14;
    this.view7 = view7;
    this.view8 = view8;
    this.frameLayout5 = frameLayout5;
    this.cBetSvga = cBetSvga;
    this.confirmView = confirmView;
    this.diamondBalanceView = diamondBalanceView;
    this.diamondBean = diamondBean;
    this.diamondIcon = diamondIcon;
    this.dismiss = dismiss;
    this.endView = endView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.turntableView = turntableView;
  }

  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  public abstract void setShowScoreView(@Nullable java.lang.Object showScoreView);

  @Nullable
  public java.lang.Object getShowScoreView() {
    return mShowScoreView;
  }

  @NonNull
  public static DialogTurntableArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTurntableArBinding)inflateInternal(inflater, R.layout.dialog_turntable_ar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurntableArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurntableArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTurntableArBinding)inflateInternal(inflater, R.layout.dialog_turntable_ar, null, false, component);
  }

  public static DialogTurntableArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableArBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTurntableArBinding)bind(component, view, R.layout.dialog_turntable_ar);
  }
}
