package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveroomVideoPkLayoutBinding extends ViewDataBinding {
  protected LiveroomVideoPkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveroomVideoPkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveroomVideoPkLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_pk_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveroomVideoPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveroomVideoPkLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_pk_layout, null, false, component);
  }

  public static LiveroomVideoPkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveroomVideoPkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveroomVideoPkLayoutBinding)bind(component, view, R.layout.liveroom_video_pk_layout);
  }
}
