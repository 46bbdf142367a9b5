package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRaceGameSmallWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View groupCar;

  @NonNull
  public final android.widget.ImageView ivCar1;

  @NonNull
  public final android.widget.ImageView ivCar2;

  @NonNull
  public final android.widget.ImageView ivCar3;

  @NonNull
  public final android.widget.ImageView ivCar4;

  @NonNull
  public final android.widget.ImageView ivCar5;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivWinCar;

  @NonNull
  public final android.widget.TextView tvDesc;

  protected ViewRaceGameSmallWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View groupCar, android.widget.ImageView ivCar1, android.widget.ImageView ivCar2, android.widget.ImageView ivCar3, android.widget.ImageView ivCar4, android.widget.ImageView ivCar5, android.widget.ImageView ivClose, android.widget.ImageView ivWinCar, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCar = groupCar;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.ivCar3 = ivCar3;
    this.ivCar4 = ivCar4;
    this.ivCar5 = ivCar5;
    this.ivClose = ivClose;
    this.ivWinCar = ivWinCar;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ViewRaceGameSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRaceGameSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRaceGameSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_race_game_small_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRaceGameSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRaceGameSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewRaceGameSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_race_game_small_window_layout, null, false, component);
  }

  public static ViewRaceGameSmallWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRaceGameSmallWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRaceGameSmallWindowLayoutBinding)bind(component, view, R.layout.view_race_game_small_window_layout);
  }
}
