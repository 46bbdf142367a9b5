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
  protected IncludeLuckyProBetBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
