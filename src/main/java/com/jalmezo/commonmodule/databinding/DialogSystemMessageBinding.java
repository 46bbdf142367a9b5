package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSystemMessagePic;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvSystemMessageContent;

  @NonNull
  public final android.widget.TextView tvSystemMessageTitle;

  @NonNull
  public final android.widget.TextView tvViewMore;

  @NonNull
  public final android.view.View vTitleTop;

  @NonNull
  public final android.view.View vTopLine;

  protected DialogSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSystemMessagePic, android.widget.TextView tvCancel, android.widget.TextView tvOk, android.widget.TextView tvSystemMessageContent, android.widget.TextView tvSystemMessageTitle, android.widget.TextView tvViewMore, android.view.View vTitleTop, android.view.View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSystemMessagePic = ivSystemMessagePic;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSystemMessageContent = tvSystemMessageContent;
    this.tvSystemMessageTitle = tvSystemMessageTitle;
    this.tvViewMore = tvViewMore;
    this.vTitleTop = vTitleTop;
    this.vTopLine = vTopLine;
  }

  @NonNull
  public static DialogSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSystemMessageBinding)inflateInternal(inflater, R.layout.dialog_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSystemMessageBinding)inflateInternal(inflater, R.layout.dialog_system_message, null, false, component);
  }

  public static DialogSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemMessageBinding)bind(component, view, R.layout.dialog_system_message);
  }
}
