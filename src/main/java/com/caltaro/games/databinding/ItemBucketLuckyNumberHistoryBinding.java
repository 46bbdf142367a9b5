package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBucketLuckyNumberHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mixResultNumber;

  @NonNull
  public final android.widget.TextView resultNumber;

  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.view.View vLeftLine;

  @NonNull
  public final android.view.View vNewTag;

  protected ItemBucketLuckyNumberHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mixResultNumber, android.widget.TextView resultNumber, android.widget.ImageView statusImage, android.view.View vLeftLine, android.view.View vNewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mixResultNumber = mixResultNumber;
    this.resultNumber = resultNumber;
    this.statusImage = statusImage;
    this.vLeftLine = vLeftLine;
    this.vNewTag = vNewTag;
  }

  @NonNull
  public static ItemBucketLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBucketLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBucketLuckyNumberHistoryBinding)inflateInternal(inflater, R.layout.item_bucket_lucky_number_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBucketLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBucketLuckyNumberHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBucketLuckyNumberHistoryBinding)inflateInternal(inflater, R.layout.item_bucket_lucky_number_history, null, false, component);
  }

  public static ItemBucketLuckyNumberHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBucketLuckyNumberHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBucketLuckyNumberHistoryBinding)bind(component, view, R.layout.item_bucket_lucky_number_history);
  }
}
