package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLucky28BetInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout myDiamondLayout;

  @NonNull
  public final android.widget.TextView tvMyDiamond;

  @NonNull
  public final android.widget.TextView tvBetPeopleCount;

  @NonNull
  public final android.widget.TextView tvBetDiamondCount;

  protected IncludeLucky28BetInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout myDiamondLayout, android.widget.TextView tvMyDiamond, android.widget.TextView tvBetPeopleCount, android.widget.TextView tvBetDiamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDiamondLayout = myDiamondLayout;
    this.tvMyDiamond = tvMyDiamond;
    this.tvBetPeopleCount = tvBetPeopleCount;
    this.tvBetDiamondCount = tvBetDiamondCount;
  }

  @NonNull
  public static IncludeLucky28BetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLucky28BetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLucky28BetInfoLayoutBinding)inflateInternal(inflater, R.layout.include_lucky_28_bet_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLucky28BetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLucky28BetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeLucky28BetInfoLayoutBinding)inflateInternal(inflater, R.layout.include_lucky_28_bet_info_layout, null, false, component);
  }

  public static IncludeLucky28BetInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLucky28BetInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLucky28BetInfoLayoutBinding)bind(component, view, R.layout.include_lucky_28_bet_info_layout);
  }
}
