package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyBoxHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelectBg;

  protected LayoutBucketLuckyBoxHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelectBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectBg = ivSelectBg;
  }

  @NonNull
  public static LayoutBucketLuckyBoxHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyBoxHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyBoxHistoryItemBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_box_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyBoxHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyBoxHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyBoxHistoryItemBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_box_history_item, null, false, component);
  }

  public static LayoutBucketLuckyBoxHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyBoxHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyBoxHistoryItemBinding)bind(component, view, R.layout.layout_bucket_lucky_box_history_item);
  }
}
