package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLuckyRaceSmallWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout carGroupLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivWinCar;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvDesc;

  protected ViewLuckyRaceSmallWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout carGroupLayout, android.widget.ImageView ivClose, android.widget.ImageView ivWinCar, android.view.View rootView, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carGroupLayout = carGroupLayout;
    this.ivClose = ivClose;
    this.ivWinCar = ivWinCar;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ViewLuckyRaceSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckyRaceSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLuckyRaceSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_lucky_race_small_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLuckyRaceSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLuckyRaceSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewLuckyRaceSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_lucky_race_small_window_layout, null, false, component);
  }

  public static ViewLuckyRaceSmallWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckyRaceSmallWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLuckyRaceSmallWindowLayoutBinding)bind(component, view, R.layout.view_lucky_race_small_window_layout);
  }
}
