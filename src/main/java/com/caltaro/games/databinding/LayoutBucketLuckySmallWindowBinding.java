package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckySmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View groupBet;

  @NonNull
  public final android.view.View groupResult;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.TextView tvBetTime;

  @NonNull
  public final android.widget.TextView tvDraw;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvResultTip;

  protected LayoutBucketLuckySmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View groupBet, android.view.View groupResult, android.widget.ImageView ivClose, android.widget.ImageView ivResult, android.widget.TextView tvBetTime, android.widget.TextView tvDraw, android.widget.TextView tvResult, android.widget.TextView tvResultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBet = groupBet;
    this.groupResult = groupResult;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvBetTime = tvBetTime;
    this.tvDraw = tvDraw;
    this.tvResult = tvResult;
    this.tvResultTip = tvResultTip;
  }

  @NonNull
  public static LayoutBucketLuckySmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckySmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckySmallWindowBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckySmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckySmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckySmallWindowBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_small_window, null, false, component);
  }

  public static LayoutBucketLuckySmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckySmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckySmallWindowBinding)bind(component, view, R.layout.layout_bucket_lucky_small_window);
  }
}
