package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView cmTouchView;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvTaskName;

  protected DialogTaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView cmTouchView, android.view.View rootView, android.widget.TextView tvPoint, android.widget.TextView tvProgress, android.widget.TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmTouchView = cmTouchView;
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvProgress = tvProgress;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTaskCompleteBinding)inflateInternal(inflater, R.layout.dialog_task_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTaskCompleteBinding)inflateInternal(inflater, R.layout.dialog_task_complete, null, false, component);
  }

  public static DialogTaskCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCompleteBinding)bind(component, view, R.layout.dialog_task_complete);
  }
}
