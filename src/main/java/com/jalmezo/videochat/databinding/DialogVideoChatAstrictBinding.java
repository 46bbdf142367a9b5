package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoChatAstrictBinding extends ViewDataBinding {
  protected DialogVideoChatAstrictBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVideoChatAstrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoChatAstrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVideoChatAstrictBinding)inflateInternal(inflater, R.layout.dialog_video_chat_astrict, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoChatAstrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoChatAstrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVideoChatAstrictBinding)inflateInternal(inflater, R.layout.dialog_video_chat_astrict, null, false, component);
  }

  public static DialogVideoChatAstrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoChatAstrictBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoChatAstrictBinding)bind(component, view, R.layout.dialog_video_chat_astrict);
  }
}
