package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVideoOneClickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  protected ViewVideoOneClickLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
  }

  @NonNull
  public static ViewVideoOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVideoOneClickLayoutBinding)inflateInternal(inflater, R.layout.view_video_one_click_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewVideoOneClickLayoutBinding)inflateInternal(inflater, R.layout.view_video_one_click_layout, null, false, component);
  }

  public static ViewVideoOneClickLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoOneClickLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVideoOneClickLayoutBinding)bind(component, view, R.layout.view_video_one_click_layout);
  }
}
