package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWatchVideoTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.LinearLayout llConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogWatchVideoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAgree, android.widget.LinearLayout llConfirm, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.llConfirm = llConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogWatchVideoTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchVideoTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWatchVideoTipsBinding)inflateInternal(inflater, R.layout.dialog_watch_video_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWatchVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchVideoTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogWatchVideoTipsBinding)inflateInternal(inflater, R.layout.dialog_watch_video_tips, null, false, component);
  }

  public static DialogWatchVideoTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchVideoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWatchVideoTipsBinding)bind(component, view, R.layout.dialog_watch_video_tips);
  }
}
