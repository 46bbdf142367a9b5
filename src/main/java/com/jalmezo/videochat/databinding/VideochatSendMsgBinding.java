package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideochatSendMsgBinding extends ViewDataBinding {
    @NonNull
  public final android.widget.ImageView ivGift;

protected VideochatSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
  }

  @NonNull
  public static VideochatSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideochatSendMsgBinding)inflateInternal(inflater, R.layout.videochat_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideochatSendMsgBinding)inflateInternal(inflater, R.layout.videochat_send_msg, null, false, component);
  }

  public static VideochatSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideochatSendMsgBinding)bind(component, view, R.layout.videochat_send_msg);
  }
}
