package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemviewCarSpeedSwitcherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.TextView tvCar;

  protected ItemviewCarSpeedSwitcherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCar, android.widget.TextView tvCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.tvCar = tvCar;
  }

  @NonNull
  public static ItemviewCarSpeedSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewCarSpeedSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemviewCarSpeedSwitcherLayoutBinding)inflateInternal(inflater, R.layout.itemview_car_speed_switcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewCarSpeedSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewCarSpeedSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemviewCarSpeedSwitcherLayoutBinding)inflateInternal(inflater, R.layout.itemview_car_speed_switcher_layout, null, false, component);
  }

  public static ItemviewCarSpeedSwitcherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewCarSpeedSwitcherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemviewCarSpeedSwitcherLayoutBinding)bind(component, view, R.layout.itemview_car_speed_switcher_layout);
  }
}
