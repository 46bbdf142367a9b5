package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBucketRaceMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.race.view.BucketRaceMainView gameMain;

  protected FragmentBucketRaceMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.race.view.BucketRaceMainView gameMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMain = gameMain;
  }

  @NonNull
  public static FragmentBucketRaceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucketRaceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBucketRaceMainBinding)inflateInternal(inflater, R.layout.fragment_bucket_race_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBucketRaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucketRaceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBucketRaceMainBinding)inflateInternal(inflater, R.layout.fragment_bucket_race_main, null, false, component);
  }

  public static FragmentBucketRaceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBucketRaceMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBucketRaceMainBinding)bind(component, view, R.layout.fragment_bucket_race_main);
  }
}
