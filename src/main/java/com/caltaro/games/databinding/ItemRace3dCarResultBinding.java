package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dCarResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.ImageView ivMask;

  @NonNull
  public final android.widget.ImageView ivWinner;

  @NonNull
  public final android.widget.TextView tvMyDiamonds;

  @NonNull
  public final android.widget.TextView tvTotalDiamonds;

  protected ItemRace3dCarResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCar, android.widget.ImageView ivMask, android.widget.ImageView ivWinner, android.widget.TextView tvMyDiamonds, android.widget.TextView tvTotalDiamonds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivMask = ivMask;
    this.ivWinner = ivWinner;
    this.tvMyDiamonds = tvMyDiamonds;
    this.tvTotalDiamonds = tvTotalDiamonds;
  }

  @NonNull
  public static ItemRace3dCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dCarResultBinding)inflateInternal(inflater, R.layout.item_race_3d_car_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dCarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dCarResultBinding)inflateInternal(inflater, R.layout.item_race_3d_car_result, null, false, component);
  }

  public static ItemRace3dCarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dCarResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dCarResultBinding)bind(component, view, R.layout.item_race_3d_car_result);
  }
}
