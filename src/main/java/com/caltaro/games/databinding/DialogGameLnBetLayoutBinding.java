package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameLnBetLayoutBinding extends ViewDataBinding {
  protected DialogGameLnBetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameLnBetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameLnBetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGameLnBetLayoutBinding)inflateInternal(inflater, R.layout.dialog_game_ln_bet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameLnBetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameLnBetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogGameLnBetLayoutBinding)inflateInternal(inflater, R.layout.dialog_game_ln_bet_layout, null, false, component);
  }

  public static DialogGameLnBetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameLnBetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameLnBetLayoutBinding)bind(component, view, R.layout.dialog_game_ln_bet_layout);
  }
}
