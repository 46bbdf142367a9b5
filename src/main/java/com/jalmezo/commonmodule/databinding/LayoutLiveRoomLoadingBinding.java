package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveRoomLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.ImageView ivView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView loadingImg;

  protected LayoutLiveRoomLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View close, android.widget.ImageView ivView, com.jalmezo.commonmodule.widget.RawPagImageView loadingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivView = ivView;
    this.loadingImg = loadingImg;
  }

  @NonNull
  public static LayoutLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveRoomLoadingBinding)inflateInternal(inflater, R.layout.layout_live_room_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLiveRoomLoadingBinding)inflateInternal(inflater, R.layout.layout_live_room_loading, null, false, component);
  }

  public static LayoutLiveRoomLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveRoomLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveRoomLoadingBinding)bind(component, view, R.layout.layout_live_room_loading);
  }
}
