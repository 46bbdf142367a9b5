package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWheelGameBetOddBinding extends ViewDataBinding {
  protected ItemWheelGameBetOddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWheelGameBetOddBinding)inflateInternal(inflater, R.layout.item_wheel_game_bet_odd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemWheelGameBetOddBinding)inflateInternal(inflater, R.layout.item_wheel_game_bet_odd, null, false, component);
  }

  public static ItemWheelGameBetOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWheelGameBetOddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWheelGameBetOddBinding)bind(component, view, R.layout.item_wheel_game_bet_odd);
  }
}
