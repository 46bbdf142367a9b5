package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyNumberGameMiddleBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberPlayView betLayout;

  @NonNull
  public final com.caltaro.games.databinding.IncludeChangeGameLayoutBinding includeChangeGame;

  @NonNull
  public final android.widget.ImageView ivBetHistory;

  @NonNull
  public final android.widget.ImageView ivLnInfo;

  @NonNull
  public final android.widget.ImageView ivLnRank;

  @NonNull
  public final com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberResultView resultLayout;

  protected LayoutBucketLuckyNumberGameMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberPlayView betLayout, com.caltaro.games.databinding.IncludeChangeGameLayoutBinding includeChangeGame, android.widget.ImageView ivBetHistory, android.widget.ImageView ivLnInfo, android.widget.ImageView ivLnRank, com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberResultView resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betLayout = betLayout;
    this.includeChangeGame = includeChangeGame;
    this.ivBetHistory = ivBetHistory;
    this.ivLnInfo = ivLnInfo;
    this.ivLnRank = ivLnRank;
    this.resultLayout = resultLayout;
  }

  @NonNull
  public static LayoutBucketLuckyNumberGameMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyNumberGameMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyNumberGameMiddleBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_middle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyNumberGameMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyNumberGameMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyNumberGameMiddleBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_middle, null, false, component);
  }

  public static LayoutBucketLuckyNumberGameMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyNumberGameMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyNumberGameMiddleBinding)bind(component, view, R.layout.layout_bucket_lucky_number_game_middle);
  }
}
