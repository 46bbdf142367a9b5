package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLuckyProBetBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBetAdd;

  @NonNull
  public final android.widget.TextView btnBetSub;

  @NonNull
  public final android.widget.ImageView changeGameBg;

  @NonNull
  public final android.widget.ImageView ivBetDiamond;

  @NonNull
  public final android.widget.TextView tvBetDiamond;

  protected IncludeLuckyProBetBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBetAdd, android.widget.TextView btnBetSub, android.widget.ImageView changeGameBg, android.widget.ImageView ivBetDiamond, android.widget.TextView tvBetDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBetAdd = btnBetAdd;
    this.btnBetSub = btnBetSub;
    this.changeGameBg = changeGameBg;
    this.ivBetDiamond = ivBetDiamond;
    this.tvBetDiamond = tvBetDiamond;
  }

  @NonNull
  public static IncludeLuckyProBetBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuckyProBetBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLuckyProBetBarLayoutBinding)inflateInternal(inflater, R.layout.include_lucky_pro_bet_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyProBetBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuckyProBetBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeLuckyProBetBarLayoutBinding)inflateInternal(inflater, R.layout.include_lucky_pro_bet_bar_layout, null, false, component);
  }

  public static IncludeLuckyProBetBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLuckyProBetBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLuckyProBetBarLayoutBinding)bind(component, view, R.layout.include_lucky_pro_bet_bar_layout);
  }
}
