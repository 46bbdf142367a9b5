package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBigWinSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPool;

  @NonNull
  public final android.widget.ImageView divider;

  @NonNull
  public final android.widget.ImageView ivState;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final com.jalmezo.commonmodule.widget.wave.MultiWaveHeader waveHeader;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RadiusCardView waveLayout;

  protected LayoutBigWinSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clPool, android.widget.ImageView divider, android.widget.ImageView ivState, android.widget.TextView tvProgress, com.jalmezo.commonmodule.widget.wave.MultiWaveHeader waveHeader, com.jalmezo.commonmodule.widget.RadiusCardView waveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPool = clPool;
    this.divider = divider;
    this.ivState = ivState;
    this.tvProgress = tvProgress;
    this.waveHeader = waveHeader;
    this.waveLayout = waveLayout;
  }

  @NonNull
  public static LayoutBigWinSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigWinSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBigWinSmallWindowBinding)inflateInternal(inflater, R.layout.layout_big_win_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBigWinSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigWinSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBigWinSmallWindowBinding)inflateInternal(inflater, R.layout.layout_big_win_small_window, null, false, component);
  }

  public static LayoutBigWinSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBigWinSmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBigWinSmallWindowBinding)bind(component, view, R.layout.layout_big_win_small_window);
  }
}
