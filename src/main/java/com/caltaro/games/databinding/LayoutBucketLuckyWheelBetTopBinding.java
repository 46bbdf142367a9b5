package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyWheelBetTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final android.widget.TextView betDiamondCount;

  @NonNull
  public final android.widget.TextView betUserCount;

  @NonNull
  public final android.widget.ImageView introduce;

  @NonNull
  public final android.widget.ImageView ivBetHistory;

  @NonNull
  public final android.widget.ImageView rank;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wheelBalanceLayout;

  protected LayoutBucketLuckyWheelBetTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView balance, android.widget.TextView betDiamondCount, android.widget.TextView betUserCount, android.widget.ImageView introduce, android.widget.ImageView ivBetHistory, android.widget.ImageView rank, androidx.constraintlayout.widget.ConstraintLayout wheelBalanceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.betDiamondCount = betDiamondCount;
    this.betUserCount = betUserCount;
    this.introduce = introduce;
    this.ivBetHistory = ivBetHistory;
    this.rank = rank;
    this.wheelBalanceLayout = wheelBalanceLayout;
  }

  @NonNull
  public static LayoutBucketLuckyWheelBetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelBetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyWheelBetTopBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_bet_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyWheelBetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelBetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyWheelBetTopBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_bet_top, null, false, component);
  }

  public static LayoutBucketLuckyWheelBetTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyWheelBetTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyWheelBetTopBinding)bind(component, view, R.layout.layout_bucket_lucky_wheel_bet_top);
  }
}
