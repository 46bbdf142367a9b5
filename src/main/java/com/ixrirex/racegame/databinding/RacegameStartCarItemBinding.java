package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RacegameStartCarItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView betDiamond;

  @NonNull
  public final android.widget.ImageView betDiamondIcon;

  @NonNull
  public final android.widget.TextView betUser;

  @NonNull
  public final android.widget.ImageView betUserIcon;

  @NonNull
  public final android.widget.ImageView car;

  @NonNull
  public final android.view.View carBgColorView;

  protected RacegameStartCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView betDiamond, android.widget.ImageView betDiamondIcon, android.widget.TextView betUser, android.widget.ImageView betUserIcon, android.widget.ImageView car, android.view.View carBgColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betDiamond = betDiamond;
    this.betDiamondIcon = betDiamondIcon;
    this.betUser = betUser;
    this.betUserIcon = betUserIcon;
    this.car = car;
    this.carBgColorView = carBgColorView;
  }

  @NonNull
  public static RacegameStartCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameStartCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RacegameStartCarItemBinding)inflateInternal(inflater, R.layout.racegame_start_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static RacegameStartCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameStartCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RacegameStartCarItemBinding)inflateInternal(inflater, R.layout.racegame_start_car_item, null, false, component);
  }

  public static RacegameStartCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RacegameStartCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RacegameStartCarItemBinding)bind(component, view, R.layout.racegame_start_car_item);
  }
}
