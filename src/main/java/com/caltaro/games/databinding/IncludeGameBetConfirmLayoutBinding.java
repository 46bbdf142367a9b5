package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeGameBetConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout betConfirmLayout;

  @NonNull
  public final android.widget.TextView diamondCount;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView confirm;

  protected IncludeGameBetConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout betConfirmLayout, android.widget.TextView diamondCount, android.widget.ImageView close, android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betConfirmLayout = betConfirmLayout;
    this.diamondCount = diamondCount;
    this.close = close;
    this.confirm = confirm;
  }

  @NonNull
  public static IncludeGameBetConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGameBetConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeGameBetConfirmLayoutBinding)inflateInternal(inflater, R.layout.include_game_bet_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGameBetConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGameBetConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeGameBetConfirmLayoutBinding)inflateInternal(inflater, R.layout.include_game_bet_confirm_layout, null, false, component);
  }

  public static IncludeGameBetConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGameBetConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGameBetConfirmLayoutBinding)bind(component, view, R.layout.include_game_bet_confirm_layout);
  }
}
