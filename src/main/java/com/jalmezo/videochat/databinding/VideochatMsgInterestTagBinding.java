package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideochatMsgInterestTagBinding extends ViewDataBinding {
  protected VideochatMsgInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideochatMsgInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatMsgInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideochatMsgInterestTagBinding)inflateInternal(inflater, R.layout.videochat_msg_interest_tag, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatMsgInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatMsgInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideochatMsgInterestTagBinding)inflateInternal(inflater, R.layout.videochat_msg_interest_tag, null, false, component);
  }

  public static VideochatMsgInterestTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatMsgInterestTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideochatMsgInterestTagBinding)bind(component, view, R.layout.videochat_msg_interest_tag);
  }
}
