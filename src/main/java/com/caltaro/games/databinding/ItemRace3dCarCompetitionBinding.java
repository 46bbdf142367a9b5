package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dCarCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.ImageView ivMask;

  @NonNull
  public final android.widget.TextView tvCarOdd;

  @NonNull
  public final android.widget.TextView tvMyDiamonds;

  protected ItemRace3dCarCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCar, android.widget.ImageView ivMask, android.widget.TextView tvCarOdd, android.widget.TextView tvMyDiamonds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivMask = ivMask;
    this.tvCarOdd = tvCarOdd;
    this.tvMyDiamonds = tvMyDiamonds;
  }

  @NonNull
  public static ItemRace3dCarCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dCarCompetitionBinding)inflateInternal(inflater, R.layout.item_race_3d_car_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dCarCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dCarCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dCarCompetitionBinding)inflateInternal(inflater, R.layout.item_race_3d_car_competition, null, false, component);
  }

  public static ItemRace3dCarCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dCarCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dCarCompetitionBinding)bind(component, view, R.layout.item_race_3d_car_competition);
  }
}
