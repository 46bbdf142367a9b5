package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGameWinnerSmallWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvDiamond;

  protected ViewGameWinnerSmallWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivClose, android.widget.ImageView ivPhoto, android.widget.TextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvDiamond = tvDiamond;
  }

  @NonNull
  public static ViewGameWinnerSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameWinnerSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewGameWinnerSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_game_winner_small_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameWinnerSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameWinnerSmallWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewGameWinnerSmallWindowLayoutBinding)inflateInternal(inflater, R.layout.view_game_winner_small_window_layout, null, false, component);
  }

  public static ViewGameWinnerSmallWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameWinnerSmallWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGameWinnerSmallWindowLayoutBinding)bind(component, view, R.layout.view_game_winner_small_window_layout);
  }
}
