package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRace3dHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.TextView lytTitle;

  @NonNull
  public final android.widget.TextView tvPrizes;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvWinners;

  protected ItemRace3dHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivResult, android.widget.TextView lytTitle, android.widget.TextView tvPrizes, android.widget.TextView tvTime, android.widget.TextView tvWinners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.lytTitle = lytTitle;
    this.tvPrizes = tvPrizes;
    this.tvTime = tvTime;
    this.tvWinners = tvWinners;
  }

  @NonNull
  public static ItemRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRace3dHistoryBinding)inflateInternal(inflater, R.layout.item_race_3d_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRace3dHistoryBinding)inflateInternal(inflater, R.layout.item_race_3d_history, null, false, component);
  }

  public static ItemRace3dHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRace3dHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRace3dHistoryBinding)bind(component, view, R.layout.item_race_3d_history);
  }
}
