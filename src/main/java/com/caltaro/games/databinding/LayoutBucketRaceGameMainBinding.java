package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketRaceGameMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.race.view.BucketRaceGameView bucketRaceGame;

  @NonNull
  public final com.caltaro.module_games.race.view.BucketTopRaceView bucketTopRace;

  protected LayoutBucketRaceGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.race.view.BucketRaceGameView bucketRaceGame, com.caltaro.module_games.race.view.BucketTopRaceView bucketTopRace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketRaceGame = bucketRaceGame;
    this.bucketTopRace = bucketTopRace;
  }

  @NonNull
  public static LayoutBucketRaceGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketRaceGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketRaceGameMainBinding)inflateInternal(inflater, R.layout.layout_bucket_race_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketRaceGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketRaceGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketRaceGameMainBinding)inflateInternal(inflater, R.layout.layout_bucket_race_game_main, null, false, component);
  }

  public static LayoutBucketRaceGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketRaceGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketRaceGameMainBinding)bind(component, view, R.layout.layout_bucket_race_game_main);
  }
}
