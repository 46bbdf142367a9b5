package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyBoxMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.bucket.luckybox.BucketLuckyBoxBetView gameBet;

  @NonNull
  public final com.caltaro.module_games.bucket.luckybox.BucketLuckyBoxResultView gameResult;

  @NonNull
  public final com.caltaro.games.databinding.IncludeLucky28BetInfoLayoutBinding includeBetInfoLayout;

  @NonNull
  public final android.widget.ImageView ivHistory;

  @NonNull
  public final android.widget.ImageView ivIntroduce;

  @NonNull
  public final android.widget.ImageView ivRank;

  protected LayoutBucketLuckyBoxMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.bucket.luckybox.BucketLuckyBoxBetView gameBet, com.caltaro.module_games.bucket.luckybox.BucketLuckyBoxResultView gameResult, com.caltaro.games.databinding.IncludeLucky28BetInfoLayoutBinding includeBetInfoLayout, android.widget.ImageView ivHistory, android.widget.ImageView ivIntroduce, android.widget.ImageView ivRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBet = gameBet;
    this.gameResult = gameResult;
    this.includeBetInfoLayout = includeBetInfoLayout;
    this.ivHistory = ivHistory;
    this.ivIntroduce = ivIntroduce;
    this.ivRank = ivRank;
  }

  @NonNull
  public static LayoutBucketLuckyBoxMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyBoxMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyBoxMainBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_box_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyBoxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyBoxMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyBoxMainBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_box_main, null, false, component);
  }

  public static LayoutBucketLuckyBoxMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyBoxMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyBoxMainBinding)bind(component, view, R.layout.layout_bucket_lucky_box_main);
  }
}
