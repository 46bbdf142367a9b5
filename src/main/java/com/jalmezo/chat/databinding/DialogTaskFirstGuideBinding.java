package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskFirstGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPopup;

  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.TextView tvGotPoint;

  @NonNull
  public final android.widget.TextView tvMorePointNumber;

  @NonNull
  public final android.widget.TextView tvOk;

  protected DialogTaskFirstGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPopup, android.widget.FrameLayout flRoot, android.widget.TextView tvGotPoint, android.widget.TextView tvMorePointNumber, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopup = flPopup;
    this.flRoot = flRoot;
    this.tvGotPoint = tvGotPoint;
    this.tvMorePointNumber = tvMorePointNumber;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogTaskFirstGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskFirstGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTaskFirstGuideBinding)inflateInternal(inflater, R.layout.dialog_task_first_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskFirstGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTaskFirstGuideBinding)inflateInternal(inflater, R.layout.dialog_task_first_guide, null, false, component);
  }

  public static DialogTaskFirstGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskFirstGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskFirstGuideBinding)bind(component, view, R.layout.dialog_task_first_guide);
  }
}
