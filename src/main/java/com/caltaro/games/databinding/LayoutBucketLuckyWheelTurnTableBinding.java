package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyWheelTurnTableBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBackgroundView betView;

  @NonNull
  public final android.widget.ImageView ivBetHot1;

  @NonNull
  public final android.widget.ImageView ivBetHot2;

  @NonNull
  public final android.widget.ImageView ivBetHot3;

  @NonNull
  public final android.widget.ImageView ivBetHot4;

  @NonNull
  public final android.widget.ImageView ivBetHot5;

  @NonNull
  public final android.widget.ImageView ivBetHot6;

  @NonNull
  public final android.widget.ImageView ivBetHot7;

  @NonNull
  public final android.widget.ImageView ivGoodLuck;

  @NonNull
  public final android.widget.ImageView ivInvert;

  @NonNull
  public final android.widget.ImageView ivPointer;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd1;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd2;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd3;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd4;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd5;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd6;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd7;

  @NonNull
  public final android.widget.TextView tvBetEnergy1;

  @NonNull
  public final android.widget.TextView tvBetEnergy2;

  @NonNull
  public final android.widget.TextView tvBetEnergy3;

  @NonNull
  public final android.widget.TextView tvBetEnergy4;

  @NonNull
  public final android.widget.TextView tvBetEnergy5;

  @NonNull
  public final android.widget.TextView tvBetEnergy6;

  @NonNull
  public final android.widget.TextView tvBetEnergy7;

  protected LayoutBucketLuckyWheelTurnTableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBackgroundView betView, android.widget.ImageView ivBetHot1, android.widget.ImageView ivBetHot2, android.widget.ImageView ivBetHot3, android.widget.ImageView ivBetHot4, android.widget.ImageView ivBetHot5, android.widget.ImageView ivBetHot6, android.widget.ImageView ivBetHot7, android.widget.ImageView ivGoodLuck, android.widget.ImageView ivInvert, android.widget.ImageView ivPointer, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd1, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd2, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd3, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd4, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd5, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd6, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView odd7, android.widget.TextView tvBetEnergy1, android.widget.TextView tvBetEnergy2, android.widget.TextView tvBetEnergy3, android.widget.TextView tvBetEnergy4, android.widget.TextView tvBetEnergy5, android.widget.TextView tvBetEnergy6, android.widget.TextView tvBetEnergy7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betView = betView;
    this.ivBetHot1 = ivBetHot1;
    this.ivBetHot2 = ivBetHot2;
    this.ivBetHot3 = ivBetHot3;
    this.ivBetHot4 = ivBetHot4;
    this.ivBetHot5 = ivBetHot5;
    this.ivBetHot6 = ivBetHot6;
    this.ivBetHot7 = ivBetHot7;
    this.ivGoodLuck = ivGoodLuck;
    this.ivInvert = ivInvert;
    this.ivPointer = ivPointer;
    this.odd1 = odd1;
    this.odd2 = odd2;
    this.odd3 = odd3;
    this.odd4 = odd4;
    this.odd5 = odd5;
    this.odd6 = odd6;
    this.odd7 = odd7;
    this.tvBetEnergy1 = tvBetEnergy1;
    this.tvBetEnergy2 = tvBetEnergy2;
    this.tvBetEnergy3 = tvBetEnergy3;
    this.tvBetEnergy4 = tvBetEnergy4;
    this.tvBetEnergy5 = tvBetEnergy5;
    this.tvBetEnergy6 = tvBetEnergy6;
    this.tvBetEnergy7 = tvBetEnergy7;
  }

  @NonNull
  public static LayoutBucketLuckyWheelTurnTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelTurnTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyWheelTurnTableBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_turn_table, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyWheelTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelTurnTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyWheelTurnTableBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_turn_table, null, false, component);
  }

  public static LayoutBucketLuckyWheelTurnTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyWheelTurnTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyWheelTurnTableBinding)bind(component, view, R.layout.layout_bucket_lucky_wheel_turn_table);
  }
}
