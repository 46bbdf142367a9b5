package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideochatBottomControlBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageList;

  @NonNull
  public final android.widget.TextView rechargeTip;

  @NonNull
  public final android.view.View rechargeTipAction;

  @NonNull
  public final android.view.View translatingView;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvTranslate;

    @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.view.View clBottom;

  @NonNull
  public final android.view.View bottomPanel;

  @NonNull
  public final android.widget.TextView tvWaitTime;

  @NonNull
  public final android.view.View waitTipLayout;

protected VideochatBottomControlBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView messageList, android.widget.TextView rechargeTip, android.view.View rechargeTipAction, android.view.View translatingView, android.widget.TextView tvNext, android.widget.TextView tvTranslate, android.widget.TextView closeButton, android.view.View clBottom, android.view.View bottomPanel, android.widget.TextView tvWaitTime, android.view.View waitTipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.clBottom = clBottom;
    this.bottomPanel = bottomPanel;
    this.tvWaitTime = tvWaitTime;
    this.waitTipLayout = waitTipLayout;
    this.messageList = messageList;
    this.rechargeTip = rechargeTip;
    this.rechargeTipAction = rechargeTipAction;
    this.translatingView = translatingView;
    this.tvNext = tvNext;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static VideochatBottomControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatBottomControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideochatBottomControlBinding)inflateInternal(inflater, R.layout.videochat_bottom_control, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatBottomControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideochatBottomControlBinding)inflateInternal(inflater, R.layout.videochat_bottom_control, null, false, component);
  }

  public static VideochatBottomControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatBottomControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideochatBottomControlBinding)bind(component, view, R.layout.videochat_bottom_control);
  }
}
