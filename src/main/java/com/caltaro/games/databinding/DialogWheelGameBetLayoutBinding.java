package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWheelGameBetLayoutBinding extends ViewDataBinding {
  protected DialogWheelGameBetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWheelGameBetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWheelGameBetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWheelGameBetLayoutBinding)inflateInternal(inflater, R.layout.dialog_wheel_game_bet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWheelGameBetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWheelGameBetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogWheelGameBetLayoutBinding)inflateInternal(inflater, R.layout.dialog_wheel_game_bet_layout, null, false, component);
  }

  public static DialogWheelGameBetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheelGameBetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWheelGameBetLayoutBinding)bind(component, view, R.layout.dialog_wheel_game_bet_layout);
  }
}
