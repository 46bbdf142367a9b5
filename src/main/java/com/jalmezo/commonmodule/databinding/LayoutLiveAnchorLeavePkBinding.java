package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveAnchorLeavePkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView leaveSvga;

  protected LayoutLiveAnchorLeavePkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivView, com.jalmezo.commonmodule.widget.RawPagSmallImageView leaveSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivView = ivView;
    this.leaveSvga = leaveSvga;
  }

  @NonNull
  public static LayoutLiveAnchorLeavePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAnchorLeavePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveAnchorLeavePkBinding)inflateInternal(inflater, R.layout.layout_live_anchor_leave_pk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveAnchorLeavePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAnchorLeavePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLiveAnchorLeavePkBinding)inflateInternal(inflater, R.layout.layout_live_anchor_leave_pk, null, false, component);
  }

  public static LayoutLiveAnchorLeavePkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveAnchorLeavePkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveAnchorLeavePkBinding)bind(component, view, R.layout.layout_live_anchor_leave_pk);
  }
}
