package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyWheelBgBinding extends ViewDataBinding {
  protected LayoutBucketLuckyWheelBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBucketLuckyWheelBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyWheelBgBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_bg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyWheelBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyWheelBgBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_bg, null, false, component);
  }

  public static LayoutBucketLuckyWheelBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyWheelBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyWheelBgBinding)bind(component, view, R.layout.layout_bucket_lucky_wheel_bg);
  }
}
