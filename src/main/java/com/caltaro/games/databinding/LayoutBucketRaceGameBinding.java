package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketRaceGameBinding extends ViewDataBinding {
  @NonNull
  public final com.ixrirex.racegame.ui.view.RaceGameMainView gameMain;

  @NonNull
  public final android.widget.ImageView ivFreeAdvertising;

  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv;

  @NonNull
  public final android.view.View rootView;

  protected LayoutBucketRaceGameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixrirex.racegame.ui.view.RaceGameMainView gameMain, android.widget.ImageView ivFreeAdvertising, android.widget.ImageView ivGame, com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMain = gameMain;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.ivGame = ivGame;
    this.pagFreeAdv = pagFreeAdv;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutBucketRaceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketRaceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketRaceGameBinding)inflateInternal(inflater, R.layout.layout_bucket_race_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketRaceGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketRaceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketRaceGameBinding)inflateInternal(inflater, R.layout.layout_bucket_race_game, null, false, component);
  }

  public static LayoutBucketRaceGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketRaceGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketRaceGameBinding)bind(component, view, R.layout.layout_bucket_race_game);
  }
}
