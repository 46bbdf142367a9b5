package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPkStartViewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivLeftUserHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivRightUserHead;

  @NonNull
  public final android.widget.LinearLayout llytPkLeft;

  @NonNull
  public final android.widget.LinearLayout llytPkRight;

  @NonNull
  public final android.widget.TextView tvLeftUserName;

  @NonNull
  public final android.widget.TextView tvRightUserName;

  protected LayoutPkStartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivLeftUserHead, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivRightUserHead, android.widget.LinearLayout llytPkLeft, android.widget.LinearLayout llytPkRight, android.widget.TextView tvLeftUserName, android.widget.TextView tvRightUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftUserHead = ivLeftUserHead;
    this.ivRightUserHead = ivRightUserHead;
    this.llytPkLeft = llytPkLeft;
    this.llytPkRight = llytPkRight;
    this.tvLeftUserName = tvLeftUserName;
    this.tvRightUserName = tvRightUserName;
  }

  @NonNull
  public static LayoutPkStartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkStartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPkStartViewBinding)inflateInternal(inflater, R.layout.layout_pk_start_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkStartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutPkStartViewBinding)inflateInternal(inflater, R.layout.layout_pk_start_view, null, false, component);
  }

  public static LayoutPkStartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkStartViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPkStartViewBinding)bind(component, view, R.layout.layout_pk_start_view);
  }
}
