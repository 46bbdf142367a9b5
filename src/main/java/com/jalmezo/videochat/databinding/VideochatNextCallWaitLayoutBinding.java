package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideochatNextCallWaitLayoutBinding extends ViewDataBinding {
  protected VideochatNextCallWaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideochatNextCallWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatNextCallWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideochatNextCallWaitLayoutBinding)inflateInternal(inflater, R.layout.videochat_next_call_wait_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatNextCallWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatNextCallWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideochatNextCallWaitLayoutBinding)inflateInternal(inflater, R.layout.videochat_next_call_wait_layout, null, false, component);
  }

  public static VideochatNextCallWaitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatNextCallWaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideochatNextCallWaitLayoutBinding)bind(component, view, R.layout.videochat_next_call_wait_layout);
  }
}
