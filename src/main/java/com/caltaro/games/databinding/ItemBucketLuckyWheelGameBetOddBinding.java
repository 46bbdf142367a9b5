package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBucketLuckyWheelGameBetOddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOdd;

  @NonNull
  public final android.widget.TextView tvProbability;

  protected ItemBucketLuckyWheelGameBetOddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOdd, android.widget.TextView tvProbability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOdd = tvOdd;
    this.tvProbability = tvProbability;
  }

  @NonNull
  public static ItemBucketLuckyWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBucketLuckyWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBucketLuckyWheelGameBetOddBinding)inflateInternal(inflater, R.layout.item_bucket_lucky_wheel_game_bet_odd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBucketLuckyWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBucketLuckyWheelGameBetOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBucketLuckyWheelGameBetOddBinding)inflateInternal(inflater, R.layout.item_bucket_lucky_wheel_game_bet_odd, null, false, component);
  }

  public static ItemBucketLuckyWheelGameBetOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBucketLuckyWheelGameBetOddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBucketLuckyWheelGameBetOddBinding)bind(component, view, R.layout.item_bucket_lucky_wheel_game_bet_odd);
  }
}
