package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRace3dCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult1;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult2;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult3;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult4;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult5;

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
  public final android.widget.ImageView ivRule;

  @NonNull
  public final android.widget.ImageView ivTatistics;

  @NonNull
  public final android.widget.ImageView ivTotalDiamond;

  @NonNull
  public final android.widget.ImageView ivTotalPeople;

  @NonNull
  public final android.widget.ImageView ivUserDiamond;

  @NonNull
  public final android.widget.ImageView ivUserDiamondNext;

  @NonNull
  public final android.widget.ImageView muteSound;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagLoading;

  @NonNull
  public final androidx.legacy.widget.Space spaceMaster;

  @NonNull
  public final android.widget.ImageView spaceMinor;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvTotalDiamond;

  @NonNull
  public final android.widget.TextView tvTotalPeople;

  @NonNull
  public final android.widget.TextView tvUserDiamond;

  protected LayoutRace3dCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult1, com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult2, com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult3, com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult4, com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView carResult5, android.widget.ImageView ivHistory, android.widget.ImageView ivLastTime, android.widget.ImageView ivMinorSpace1, android.widget.ImageView ivMinorSpace2, android.widget.ImageView ivRaceBg, android.widget.ImageView ivRank, android.widget.ImageView ivRule, android.widget.ImageView ivTatistics, android.widget.ImageView ivTotalDiamond, android.widget.ImageView ivTotalPeople, android.widget.ImageView ivUserDiamond, android.widget.ImageView ivUserDiamondNext, android.widget.ImageView muteSound, com.jalmezo.commonmodule.widget.RawPagImageView pagLoading, androidx.legacy.widget.Space spaceMaster, android.widget.ImageView spaceMinor, android.view.TextureView textureView, android.widget.TextView tvLastTime, android.widget.TextView tvTotalDiamond, android.widget.TextView tvTotalPeople, android.widget.TextView tvUserDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carResult1 = carResult1;
    this.carResult2 = carResult2;
    this.carResult3 = carResult3;
    this.carResult4 = carResult4;
    this.carResult5 = carResult5;
    this.ivHistory = ivHistory;
    this.ivLastTime = ivLastTime;
    this.ivMinorSpace1 = ivMinorSpace1;
    this.ivMinorSpace2 = ivMinorSpace2;
    this.ivRaceBg = ivRaceBg;
    this.ivRank = ivRank;
    this.ivRule = ivRule;
    this.ivTatistics = ivTatistics;
    this.ivTotalDiamond = ivTotalDiamond;
    this.ivTotalPeople = ivTotalPeople;
    this.ivUserDiamond = ivUserDiamond;
    this.ivUserDiamondNext = ivUserDiamondNext;
    this.muteSound = muteSound;
    this.pagLoading = pagLoading;
    this.spaceMaster = spaceMaster;
    this.spaceMinor = spaceMinor;
    this.textureView = textureView;
    this.tvLastTime = tvLastTime;
    this.tvTotalDiamond = tvTotalDiamond;
    this.tvTotalPeople = tvTotalPeople;
    this.tvUserDiamond = tvUserDiamond;
  }

  @NonNull
  public static LayoutRace3dCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRace3dCompetitionBinding)inflateInternal(inflater, R.layout.layout_race_3d_competition, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRace3dCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRace3dCompetitionBinding)inflateInternal(inflater, R.layout.layout_race_3d_competition, null, false, component);
  }

  public static LayoutRace3dCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRace3dCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRace3dCompetitionBinding)bind(component, view, R.layout.layout_race_3d_competition);
  }
}
