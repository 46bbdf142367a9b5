package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRace3dCarSpeedRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowEnd;

  @NonNull
  public final android.widget.ImageView arrowStart;

  @NonNull
  public final com.jalmezo.commonmodule.widget.banner.BannerView bannerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CustomNavigationBar customNavigationBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar1;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar2;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar3;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar4;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar5;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar6;

  protected DialogRace3dCarSpeedRateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrowEnd, android.widget.ImageView arrowStart, com.jalmezo.commonmodule.widget.banner.BannerView bannerView, androidx.constraintlayout.widget.ConstraintLayout clContent, com.jalmezo.commonmodule.widget.CustomNavigationBar customNavigationBar, android.widget.ImageView ivBack, com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar1, com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar2, com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar3, com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar4, com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar5, com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView speedCar6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowEnd = arrowEnd;
    this.arrowStart = arrowStart;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.customNavigationBar = customNavigationBar;
    this.ivBack = ivBack;
    this.speedCar1 = speedCar1;
    this.speedCar2 = speedCar2;
    this.speedCar3 = speedCar3;
    this.speedCar4 = speedCar4;
    this.speedCar5 = speedCar5;
    this.speedCar6 = speedCar6;
  }

  @NonNull
  public static DialogRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRace3dCarSpeedRateBinding)inflateInternal(inflater, R.layout.dialog_race_3d_car_speed_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRace3dCarSpeedRateBinding)inflateInternal(inflater, R.layout.dialog_race_3d_car_speed_rate, null, false, component);
  }

  public static DialogRace3dCarSpeedRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRace3dCarSpeedRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRace3dCarSpeedRateBinding)bind(component, view, R.layout.dialog_race_3d_car_speed_rate);
  }
}
