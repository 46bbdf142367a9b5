package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRace3dGameMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DGameEnergyBetView raceBet;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DGameCompetitionView raceCompetition;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DGameLoadingView raceLoading;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DGameResultView raceResult;

  protected LayoutRace3dGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.toprace.widget.Race3DGameEnergyBetView raceBet, com.caltaro.module_games.toprace.widget.Race3DGameCompetitionView raceCompetition, com.caltaro.module_games.toprace.widget.Race3DGameLoadingView raceLoading, com.caltaro.module_games.toprace.widget.Race3DGameResultView raceResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raceBet = raceBet;
    this.raceCompetition = raceCompetition;
    this.raceLoading = raceLoading;
    this.raceResult = raceResult;
  }

  @NonNull
  public static LayoutRace3dGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRace3dGameMainBinding)inflateInternal(inflater, R.layout.layout_race_3d_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRace3dGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRace3dGameMainBinding)inflateInternal(inflater, R.layout.layout_race_3d_game_main, null, false, component);
  }

  public static LayoutRace3dGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRace3dGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRace3dGameMainBinding)bind(component, view, R.layout.layout_race_3d_game_main);
  }
}
