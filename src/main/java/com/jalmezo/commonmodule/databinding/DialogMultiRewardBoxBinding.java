package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMultiRewardBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView lightPag;

  @NonNull
  public final android.widget.CheckBox multi_box_open_bg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout normalLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagBoxOpen;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playGameLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout receiveEnergyGroup;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvPlayGame;

  @NonNull
  public final android.widget.TextView tvProgress;

  protected DialogMultiRewardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGame, com.jalmezo.commonmodule.widget.RawPagSmallImageView lightPag, android.widget.CheckBox multi_box_open_bg, androidx.constraintlayout.widget.ConstraintLayout normalLayout, com.jalmezo.commonmodule.widget.RawPagImageView pagBoxOpen, androidx.constraintlayout.widget.ConstraintLayout playGameLayout, android.widget.ProgressBar progressBar, android.widget.ProgressBar progressGroup, androidx.constraintlayout.widget.ConstraintLayout receiveEnergyGroup, android.widget.TextView tvDiamond, android.widget.TextView tvOpenTime, android.widget.TextView tvPlayGame, android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.lightPag = lightPag;
    this.multi_box_open_bg = multi_box_open_bg;
    this.normalLayout = normalLayout;
    this.pagBoxOpen = pagBoxOpen;
    this.playGameLayout = playGameLayout;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.receiveEnergyGroup = receiveEnergyGroup;
    this.tvDiamond = tvDiamond;
    this.tvOpenTime = tvOpenTime;
    this.tvPlayGame = tvPlayGame;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogMultiRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMultiRewardBoxBinding)inflateInternal(inflater, R.layout.dialog_multi_reward_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMultiRewardBoxBinding)inflateInternal(inflater, R.layout.dialog_multi_reward_box, null, false, component);
  }

  public static DialogMultiRewardBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiRewardBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultiRewardBoxBinding)bind(component, view, R.layout.dialog_multi_reward_box);
  }
}
