package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DragLiveTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTaskInfo;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView ivTaskComplete;

  @NonNull
  public final android.widget.LinearLayout llTotalPoints;

  @NonNull
  public final android.widget.ProgressBar squareCornerProgressBar;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.widget.TextView tvTaskProgress;

  @NonNull
  public final android.widget.TextView tvTotalPoints;

  protected DragLiveTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTaskInfo, android.widget.ImageView ivClose, com.jalmezo.commonmodule.widget.RawPagImageView ivTaskComplete, android.widget.LinearLayout llTotalPoints, android.widget.ProgressBar squareCornerProgressBar, android.widget.TextView tvTaskName, android.widget.TextView tvTaskProgress, android.widget.TextView tvTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTaskInfo = flTaskInfo;
    this.ivClose = ivClose;
    this.ivTaskComplete = ivTaskComplete;
    this.llTotalPoints = llTotalPoints;
    this.squareCornerProgressBar = squareCornerProgressBar;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTotalPoints = tvTotalPoints;
  }

  @NonNull
  public static DragLiveTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DragLiveTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DragLiveTaskLayoutBinding)inflateInternal(inflater, R.layout.drag_live_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DragLiveTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DragLiveTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DragLiveTaskLayoutBinding)inflateInternal(inflater, R.layout.drag_live_task_layout, null, false, component);
  }

  public static DragLiveTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DragLiveTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DragLiveTaskLayoutBinding)bind(component, view, R.layout.drag_live_task_layout);
  }
}
