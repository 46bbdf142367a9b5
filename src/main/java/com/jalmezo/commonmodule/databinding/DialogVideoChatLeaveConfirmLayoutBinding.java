package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoChatLeaveConfirmLayoutBinding extends ViewDataBinding {
  protected DialogVideoChatLeaveConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVideoChatLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoChatLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVideoChatLeaveConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_video_chat_leave_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoChatLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoChatLeaveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVideoChatLeaveConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_video_chat_leave_confirm_layout, null, false, component);
  }

  public static DialogVideoChatLeaveConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoChatLeaveConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoChatLeaveConfirmLayoutBinding)bind(component, view, R.layout.dialog_video_chat_leave_confirm_layout);
  }
}
