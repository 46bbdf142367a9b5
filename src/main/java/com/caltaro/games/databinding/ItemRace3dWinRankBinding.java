package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dWinRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivRank;

  @NonNull
  public final android.widget.ImageView ivWinner;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvWinEnergy;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel vipUserLevel;

  protected ItemRace3dWinRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCountry, android.widget.ImageView ivRank, android.widget.ImageView ivWinner, android.widget.TextView tvName, android.widget.TextView tvRank, android.widget.TextView tvWinEnergy, com.jalmezo.commonmodule.widget.SVIPLevel vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.ivRank = ivRank;
    this.ivWinner = ivWinner;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWinEnergy = tvWinEnergy;
    this.vipUserLevel = vipUserLevel;
  }

  @NonNull
  public static ItemRace3dWinRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dWinRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dWinRankBinding)inflateInternal(inflater, R.layout.item_race_3d_win_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dWinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dWinRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dWinRankBinding)inflateInternal(inflater, R.layout.item_race_3d_win_rank, null, false, component);
  }

  public static ItemRace3dWinRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dWinRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dWinRankBinding)bind(component, view, R.layout.item_race_3d_win_rank);
  }
}
