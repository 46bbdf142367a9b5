package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserDetailMomentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View groupVideo;

  @NonNull
  public final android.widget.ImageView ivMoment;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoment;

  @NonNull
  public final android.widget.TextView tvMoment;

  @NonNull
  public final android.widget.TextView tvMomentContent;

  @NonNull
  public final android.widget.TextView tvPublishTime;

  protected LayoutUserDetailMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View groupVideo, android.widget.ImageView ivMoment, android.widget.ImageView ivVideo, androidx.recyclerview.widget.RecyclerView rvMoment, android.widget.TextView tvMoment, android.widget.TextView tvMomentContent, android.widget.TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVideo = groupVideo;
    this.ivMoment = ivMoment;
    this.ivVideo = ivVideo;
    this.rvMoment = rvMoment;
    this.tvMoment = tvMoment;
    this.tvMomentContent = tvMomentContent;
    this.tvPublishTime = tvPublishTime;
  }

  @NonNull
  public static LayoutUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutUserDetailMomentBinding)inflateInternal(inflater, R.layout.layout_user_detail_moment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutUserDetailMomentBinding)inflateInternal(inflater, R.layout.layout_user_detail_moment, null, false, component);
  }

  public static LayoutUserDetailMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDetailMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserDetailMomentBinding)bind(component, view, R.layout.layout_user_detail_moment);
  }
}
