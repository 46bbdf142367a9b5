package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RacegameMainFragementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgRaceBackground;

  @NonNull
  public final android.widget.ImageView ivFreeAdvertising;

  @NonNull
  public final android.widget.ImageView ivRaceHistory;

  @NonNull
  public final android.widget.ImageView ivRaceRank;

  @NonNull
  public final android.widget.ImageView ivRaceRule;

  @NonNull
  public final android.widget.ImageView ivRaceStatistics;

  @NonNull
  public final com.ixrirex.racegame.databinding.RacegameMainBinding llGameMain;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected RacegameMainFragementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgRaceBackground, android.widget.ImageView ivFreeAdvertising, android.widget.ImageView ivRaceHistory, android.widget.ImageView ivRaceRank, android.widget.ImageView ivRaceRule, android.widget.ImageView ivRaceStatistics, com.ixrirex.racegame.databinding.RacegameMainBinding llGameMain, com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRaceBackground = imgRaceBackground;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.ivRaceHistory = ivRaceHistory;
    this.ivRaceRank = ivRaceRank;
    this.ivRaceRule = ivRaceRule;
    this.ivRaceStatistics = ivRaceStatistics;
    this.llGameMain = llGameMain;
    this.pagFreeAdv = pagFreeAdv;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RacegameMainFragementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameMainFragementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RacegameMainFragementBinding)inflateInternal(inflater, R.layout.racegame_main_fragement, root, attachToRoot, component);
  }

  @NonNull
  public static RacegameMainFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameMainFragementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RacegameMainFragementBinding)inflateInternal(inflater, R.layout.racegame_main_fragement, null, false, component);
  }

  public static RacegameMainFragementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RacegameMainFragementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RacegameMainFragementBinding)bind(component, view, R.layout.racegame_main_fragement);
  }
}
