package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dSpeedRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.TextView tvCar;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvSpeed;

  protected ItemRace3dSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCar, android.widget.TextView tvCar, android.widget.TextView tvRank, android.widget.TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.tvCar = tvCar;
    this.tvRank = tvRank;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static ItemRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dSpeedRankBinding)inflateInternal(inflater, R.layout.item_race_3d_speed_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dSpeedRankBinding)inflateInternal(inflater, R.layout.item_race_3d_speed_rank, null, false, component);
  }

  public static ItemRace3dSpeedRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dSpeedRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dSpeedRankBinding)bind(component, view, R.layout.item_race_3d_speed_rank);
  }
}
