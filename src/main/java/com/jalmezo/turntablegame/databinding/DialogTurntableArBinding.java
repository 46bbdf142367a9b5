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

/**
 * Binding of R.layout.dialog_turntable_ar: the wheel, the bet buttons and the result panel; the click listener
 * goes to every button, and showEndView shows or hides the result overlay views.
 */
public abstract class DialogTurntableArBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout energyLayout;

  @NonNull
  public final android.widget.TextView energyText;

  @NonNull
  public final android.view.View tipView;

  @NonNull
  public final android.view.View addButton;

  @NonNull
  public final android.view.View subtractButton;

  @NonNull
  public final android.view.View butRank;

  @NonNull
  public final android.view.View betInfo;

  @NonNull
  public final android.view.View butHistory;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView betSvga;

  @NonNull
  public final android.view.View betStatistics;

  @NonNull
  public final android.view.View diamondBalanceView1;

  @NonNull
  public final android.view.View centralDownLess;

  @NonNull
  public final android.view.View diamondBean1;

  @NonNull
  public final android.widget.FrameLayout cBetBackground;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView cBetSvga;

  @NonNull
  public final com.jalmezo.turntablegame.view.TurntableConfirmView confirmDialog;

  @NonNull
  public final com.jalmezo.turntablegame.view.DiamondBalanceView diamondBalanceView;

  @NonNull
  public final android.view.View scoreToggleView;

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
  protected boolean mShowEndView;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogTurntableArBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout energyLayout, android.widget.TextView energyText, android.view.View tipView, android.view.View addButton, android.view.View subtractButton, android.view.View butRank, android.view.View betInfo, android.view.View butHistory, com.opensource.svgaplayer.SVGAImageView betSvga, android.view.View betStatistics, android.view.View diamondBalanceView1, android.view.View centralDownLess, android.view.View diamondBean1, android.widget.FrameLayout cBetBackground, com.opensource.svgaplayer.SVGAImageView cBetSvga, com.jalmezo.turntablegame.view.TurntableConfirmView confirmDialog, com.jalmezo.turntablegame.view.DiamondBalanceView diamondBalanceView, android.view.View scoreToggleView, android.widget.ImageView diamondIcon, android.widget.LinearLayout dismiss, com.jalmezo.turntablegame.view.TurntableEnd_AR_View endView, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout linearLayout, com.jalmezo.turntablegame.view.Turntable_AR_View turntableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyLayout = energyLayout;
    this.energyText = energyText;
    this.tipView = tipView;
    this.addButton = addButton;
    this.subtractButton = subtractButton;
    this.butRank = butRank;
    this.betInfo = betInfo;
    this.butHistory = butHistory;
    this.betSvga = betSvga;
    this.betStatistics = betStatistics;
    this.diamondBalanceView1 = diamondBalanceView1;
    this.centralDownLess = centralDownLess;
    this.diamondBean1 = diamondBean1;
    this.cBetBackground = cBetBackground;
    this.cBetSvga = cBetSvga;
    this.confirmDialog = confirmDialog;
    this.diamondBalanceView = diamondBalanceView;
    this.scoreToggleView = scoreToggleView;
    this.diamondIcon = diamondIcon;
    this.dismiss = dismiss;
    this.endView = endView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.turntableView = turntableView;
  }

  public abstract void setShowEndView(boolean showEndView);

  public boolean getShowEndView() {
    return mShowEndView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static DialogTurntableArBinding bind(@NonNull View view) {
    return (DialogTurntableArBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_turntable_ar);
  }

  @NonNull
  public static DialogTurntableArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogTurntableArBinding)inflateInternal(inflater, R.layout.dialog_turntable_ar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
