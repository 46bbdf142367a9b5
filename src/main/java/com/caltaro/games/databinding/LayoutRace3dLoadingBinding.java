package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRace3dLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar cardViewProgress;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoading;

  @NonNull
  public final android.widget.TextView tvLoadingTip;

  @NonNull
  public final android.widget.TextView tvRefresh;

  protected LayoutRace3dLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar cardViewProgress, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoading, android.widget.TextView tvLoadingTip, android.widget.TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewProgress = cardViewProgress;
    this.pagLoading = pagLoading;
    this.tvLoadingTip = tvLoadingTip;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static LayoutRace3dLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRace3dLoadingBinding)inflateInternal(inflater, R.layout.layout_race_3d_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRace3dLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRace3dLoadingBinding)inflateInternal(inflater, R.layout.layout_race_3d_loading, null, false, component);
  }

  public static LayoutRace3dLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRace3dLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRace3dLoadingBinding)bind(component, view, R.layout.layout_race_3d_loading);
  }
}
