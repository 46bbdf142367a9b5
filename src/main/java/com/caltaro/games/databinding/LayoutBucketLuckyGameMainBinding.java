package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyGameMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.bucket.view.BucketLuckyGameLoadingView bucketGameLoading;

  @NonNull
  public final com.caltaro.module_games.bucket.luckybox.BucketLuckyBoxMainView bucketLuckyBox;

  @NonNull
  public final com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberMainView bucketLuckyNumber;

  @NonNull
  public final com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelMainView bucketLuckyWheel;

  protected LayoutBucketLuckyGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.bucket.view.BucketLuckyGameLoadingView bucketGameLoading, com.caltaro.module_games.bucket.luckybox.BucketLuckyBoxMainView bucketLuckyBox, com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberMainView bucketLuckyNumber, com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelMainView bucketLuckyWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketGameLoading = bucketGameLoading;
    this.bucketLuckyBox = bucketLuckyBox;
    this.bucketLuckyNumber = bucketLuckyNumber;
    this.bucketLuckyWheel = bucketLuckyWheel;
  }

  @NonNull
  public static LayoutBucketLuckyGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyGameMainBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyGameMainBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_game_main, null, false, component);
  }

  public static LayoutBucketLuckyGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyGameMainBinding)bind(component, view, R.layout.layout_bucket_lucky_game_main);
  }
}
