package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideoChatFaceDetectBinding extends ViewDataBinding {
  protected LayoutVideoChatFaceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVideoChatFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoChatFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutVideoChatFaceDetectBinding)inflateInternal(inflater, R.layout.layout_video_chat_face_detect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoChatFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoChatFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutVideoChatFaceDetectBinding)inflateInternal(inflater, R.layout.layout_video_chat_face_detect, null, false, component);
  }

  public static LayoutVideoChatFaceDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoChatFaceDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoChatFaceDetectBinding)bind(component, view, R.layout.layout_video_chat_face_detect);
  }
}
