package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveFansFlagBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View customizeView;

  @NonNull
  public final android.widget.ImageView ivFansTopTip;

  @NonNull
  public final android.widget.TextView tvRankNo;

  protected LayoutLiveFansFlagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View customizeView, android.widget.ImageView ivFansTopTip, android.widget.TextView tvRankNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizeView = customizeView;
    this.ivFansTopTip = ivFansTopTip;
    this.tvRankNo = tvRankNo;
  }

  @NonNull
  public static LayoutLiveFansFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveFansFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveFansFlagBinding)inflateInternal(inflater, R.layout.layout_live_fans_flag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveFansFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveFansFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLiveFansFlagBinding)inflateInternal(inflater, R.layout.layout_live_fans_flag, null, false, component);
  }

  public static LayoutLiveFansFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveFansFlagBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveFansFlagBinding)bind(component, view, R.layout.layout_live_fans_flag);
  }
}
