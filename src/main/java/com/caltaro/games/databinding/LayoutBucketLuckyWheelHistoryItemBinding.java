package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyWheelHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clGameBetContent;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.ImageView ivSelectBg;

  protected LayoutBucketLuckyWheelHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout clGameBetContent, android.widget.ImageView ivResult, android.widget.ImageView ivSelectBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameBetContent = clGameBetContent;
    this.ivResult = ivResult;
    this.ivSelectBg = ivSelectBg;
  }

  @NonNull
  public static LayoutBucketLuckyWheelHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyWheelHistoryItemBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyWheelHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyWheelHistoryItemBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_history_item, null, false, component);
  }

  public static LayoutBucketLuckyWheelHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyWheelHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyWheelHistoryItemBinding)bind(component, view, R.layout.layout_bucket_lucky_wheel_history_item);
  }
}
