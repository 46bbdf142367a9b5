package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRace3dEnergyBetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView betDiamond;

  @NonNull
  public final android.widget.TextView betDiamondCount;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView clickPag1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView clickPag2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView clickPag3;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar1;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar2;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar3;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar4;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar5;

  @NonNull
  public final android.widget.ImageView ivBgEnergy;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivCarEnergyAdd;

  @NonNull
  public final android.widget.ImageView ivCarEnergyBet;

  @NonNull
  public final android.widget.ImageView ivCarEnergySub;

  @NonNull
  public final android.widget.ImageView ivConfirmBg;

  @NonNull
  public final android.widget.ImageView ivHistory;

  @NonNull
  public final android.widget.ImageView ivLastTime;

  @NonNull
  public final android.widget.ImageView ivMinorSpace1;

  @NonNull
  public final android.widget.ImageView ivMinorSpace2;

  @NonNull
  public final android.widget.ImageView ivRaceBg;

  @NonNull
  public final android.widget.ImageView ivRank;

  @NonNull
  public final android.widget.ImageView ivRoad1;

  @NonNull
  public final android.widget.ImageView ivRoad1Q;

  @NonNull
  public final android.widget.ImageView ivRoad2;

  @NonNull
  public final android.widget.ImageView ivRoad2Q;

  @NonNull
  public final android.widget.ImageView ivRoad3;

  @NonNull
  public final android.widget.ImageView ivRoad3Q;

  @NonNull
  public final android.widget.ImageView ivRule;

  @NonNull
  public final android.widget.ImageView ivTatistics;

  @NonNull
  public final android.widget.ImageView ivToBet;

  @NonNull
  public final android.widget.ImageView ivUserDiamond;

  @NonNull
  public final android.widget.ImageView ivUserDiamondNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutConfirm;

  @NonNull
  public final android.widget.ImageView muteSound;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFlag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagRoad;

  @NonNull
  public final androidx.legacy.widget.Space spaceCar;

  @NonNull
  public final androidx.legacy.widget.Space spaceMaster;

  @NonNull
  public final androidx.legacy.widget.Space spaceMinor;

  @NonNull
  public final android.widget.TextView tvCarEnergyBet;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvRoad1;

  @NonNull
  public final android.widget.TextView tvRoad2;

  @NonNull
  public final android.widget.TextView tvRoad3;

  @NonNull
  public final android.widget.TextView tvTotalDiamond;

  @NonNull
  public final android.widget.TextView tvTotalPeople;

  @NonNull
  public final android.widget.TextView tvUserDiamond;

  protected LayoutRace3dEnergyBetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView betDiamond, android.widget.TextView betDiamondCount, com.jalmezo.commonmodule.widget.RawPagSmallImageView clickPag1, com.jalmezo.commonmodule.widget.RawPagSmallImageView clickPag2, com.jalmezo.commonmodule.widget.RawPagSmallImageView clickPag3, com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar1, com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar2, com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar3, com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar4, com.caltaro.module_games.toprace.widget.Race3DCarEnergyView energyCar5, android.widget.ImageView ivBgEnergy, android.widget.ImageView ivCancel, android.widget.ImageView ivCarEnergyAdd, android.widget.ImageView ivCarEnergyBet, android.widget.ImageView ivCarEnergySub, android.widget.ImageView ivConfirmBg, android.widget.ImageView ivHistory, android.widget.ImageView ivLastTime, android.widget.ImageView ivMinorSpace1, android.widget.ImageView ivMinorSpace2, android.widget.ImageView ivRaceBg, android.widget.ImageView ivRank, android.widget.ImageView ivRoad1, android.widget.ImageView ivRoad1Q, android.widget.ImageView ivRoad2, android.widget.ImageView ivRoad2Q, android.widget.ImageView ivRoad3, android.widget.ImageView ivRoad3Q, android.widget.ImageView ivRule, android.widget.ImageView ivTatistics, android.widget.ImageView ivToBet, android.widget.ImageView ivUserDiamond, android.widget.ImageView ivUserDiamondNext, androidx.constraintlayout.widget.ConstraintLayout layoutConfirm, android.widget.ImageView muteSound, com.jalmezo.commonmodule.widget.RawPagImageView pagFlag, com.jalmezo.commonmodule.widget.RawPagImageView pagRoad, androidx.legacy.widget.Space spaceCar, androidx.legacy.widget.Space spaceMaster, androidx.legacy.widget.Space spaceMinor, android.widget.TextView tvCarEnergyBet, android.widget.TextView tvConfirm, android.widget.TextView tvDialogTitle, android.widget.TextView tvLastTime, android.widget.TextView tvRoad1, android.widget.TextView tvRoad2, android.widget.TextView tvRoad3, android.widget.TextView tvTotalDiamond, android.widget.TextView tvTotalPeople, android.widget.TextView tvUserDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betDiamond = betDiamond;
    this.betDiamondCount = betDiamondCount;
    this.clickPag1 = clickPag1;
    this.clickPag2 = clickPag2;
    this.clickPag3 = clickPag3;
    this.energyCar1 = energyCar1;
    this.energyCar2 = energyCar2;
    this.energyCar3 = energyCar3;
    this.energyCar4 = energyCar4;
    this.energyCar5 = energyCar5;
    this.ivBgEnergy = ivBgEnergy;
    this.ivCancel = ivCancel;
    this.ivCarEnergyAdd = ivCarEnergyAdd;
    this.ivCarEnergyBet = ivCarEnergyBet;
    this.ivCarEnergySub = ivCarEnergySub;
    this.ivConfirmBg = ivConfirmBg;
    this.ivHistory = ivHistory;
    this.ivLastTime = ivLastTime;
    this.ivMinorSpace1 = ivMinorSpace1;
    this.ivMinorSpace2 = ivMinorSpace2;
    this.ivRaceBg = ivRaceBg;
    this.ivRank = ivRank;
    this.ivRoad1 = ivRoad1;
    this.ivRoad1Q = ivRoad1Q;
    this.ivRoad2 = ivRoad2;
    this.ivRoad2Q = ivRoad2Q;
    this.ivRoad3 = ivRoad3;
    this.ivRoad3Q = ivRoad3Q;
    this.ivRule = ivRule;
    this.ivTatistics = ivTatistics;
    this.ivToBet = ivToBet;
    this.ivUserDiamond = ivUserDiamond;
    this.ivUserDiamondNext = ivUserDiamondNext;
    this.layoutConfirm = layoutConfirm;
    this.muteSound = muteSound;
    this.pagFlag = pagFlag;
    this.pagRoad = pagRoad;
    this.spaceCar = spaceCar;
    this.spaceMaster = spaceMaster;
    this.spaceMinor = spaceMinor;
    this.tvCarEnergyBet = tvCarEnergyBet;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLastTime = tvLastTime;
    this.tvRoad1 = tvRoad1;
    this.tvRoad2 = tvRoad2;
    this.tvRoad3 = tvRoad3;
    this.tvTotalDiamond = tvTotalDiamond;
    this.tvTotalPeople = tvTotalPeople;
    this.tvUserDiamond = tvUserDiamond;
  }

  @NonNull
  public static LayoutRace3dEnergyBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dEnergyBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRace3dEnergyBetBinding)inflateInternal(inflater, R.layout.layout_race_3d_energy_bet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRace3dEnergyBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dEnergyBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRace3dEnergyBetBinding)inflateInternal(inflater, R.layout.layout_race_3d_energy_bet, null, false, component);
  }

  public static LayoutRace3dEnergyBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRace3dEnergyBetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRace3dEnergyBetBinding)bind(component, view, R.layout.layout_race_3d_energy_bet);
  }
}
