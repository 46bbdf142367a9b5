package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogVideoChatGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch;

  @NonNull
  public final android.widget.TextView tvDialogMsg;

  protected ActivityDialogVideoChatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch, android.widget.TextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFastMatch = icFastMatch;
    this.tvDialogMsg = tvDialogMsg;
  }

  @NonNull
  public static ActivityDialogVideoChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogVideoChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogVideoChatGuideBinding)inflateInternal(inflater, R.layout.activity_dialog_video_chat_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogVideoChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogVideoChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogVideoChatGuideBinding)inflateInternal(inflater, R.layout.activity_dialog_video_chat_guide, null, false, component);
  }

  public static ActivityDialogVideoChatGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogVideoChatGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogVideoChatGuideBinding)bind(component, view, R.layout.activity_dialog_video_chat_guide);
  }
}
