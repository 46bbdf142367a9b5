package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRace3dBetConfirmBinding extends ViewDataBinding {
  protected DialogRace3dBetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRace3dBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRace3dBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRace3dBetConfirmBinding)inflateInternal(inflater, R.layout.dialog_race_3d_bet_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRace3dBetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRace3dBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRace3dBetConfirmBinding)inflateInternal(inflater, R.layout.dialog_race_3d_bet_confirm, null, false, component);
  }

  public static DialogRace3dBetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRace3dBetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRace3dBetConfirmBinding)bind(component, view, R.layout.dialog_race_3d_bet_confirm);
  }
}
