package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dCarEnergyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.ImageView ivCarTip;

  @NonNull
  public final android.widget.ImageView ivNumber;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagMask;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagMask1;

  @NonNull
  public final android.widget.TextView tvCarEnergy;

  @NonNull
  public final android.widget.TextView tvCarEnergyBg;

  @NonNull
  public final android.widget.TextView tvCarEnergyTotal;

  @NonNull
  public final android.widget.TextView tvCarOdd;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead;

  protected ItemRace3dCarEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCar, android.widget.ImageView ivCarTip, android.widget.ImageView ivNumber, com.jalmezo.commonmodule.widget.RawPagImageView pagMask, com.jalmezo.commonmodule.widget.RawPagImageView pagMask1, android.widget.TextView tvCarEnergy, android.widget.TextView tvCarEnergyBg, android.widget.TextView tvCarEnergyTotal, android.widget.TextView tvCarOdd, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivCarTip = ivCarTip;
    this.ivNumber = ivNumber;
    this.pagMask = pagMask;
    this.pagMask1 = pagMask1;
    this.tvCarEnergy = tvCarEnergy;
    this.tvCarEnergyBg = tvCarEnergyBg;
    this.tvCarEnergyTotal = tvCarEnergyTotal;
    this.tvCarOdd = tvCarOdd;
    this.userHead = userHead;
  }

  @NonNull
  public static ItemRace3dCarEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dCarEnergyBinding)inflateInternal(inflater, R.layout.item_race_3d_car_energy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dCarEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dCarEnergyBinding)inflateInternal(inflater, R.layout.item_race_3d_car_energy, null, false, component);
  }

  public static ItemRace3dCarEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dCarEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dCarEnergyBinding)bind(component, view, R.layout.item_race_3d_car_energy);
  }
}
