package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dCarSpeedRateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardViewEngine;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewEngineLast;

  @NonNull
  public final android.widget.ImageView ivEngine;

  @NonNull
  public final android.widget.ImageView ivEngineLast;

  @NonNull
  public final android.widget.TextView tvRate;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemRace3dCarSpeedRateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardViewEngine, androidx.cardview.widget.CardView cardViewEngineLast, android.widget.ImageView ivEngine, android.widget.ImageView ivEngineLast, android.widget.TextView tvRate, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewEngine = cardViewEngine;
    this.cardViewEngineLast = cardViewEngineLast;
    this.ivEngine = ivEngine;
    this.ivEngineLast = ivEngineLast;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dCarSpeedRateBinding)inflateInternal(inflater, R.layout.item_race_3d_car_speed_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarSpeedRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dCarSpeedRateBinding)inflateInternal(inflater, R.layout.item_race_3d_car_speed_rate, null, false, component);
  }

  public static ItemRace3dCarSpeedRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dCarSpeedRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dCarSpeedRateBinding)bind(component, view, R.layout.item_race_3d_car_speed_rate);
  }
}
