package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMomentMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPin;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llPin;

  @NonNull
  public final android.widget.LinearLayout llReport;

  @NonNull
  public final android.widget.LinearLayout llShareToGroup;

  @NonNull
  public final android.widget.TextView tvPin;

  protected DialogMomentMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPin, android.widget.LinearLayout llDelete, android.widget.LinearLayout llPin, android.widget.LinearLayout llReport, android.widget.LinearLayout llShareToGroup, android.widget.TextView tvPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPin = ivPin;
    this.llDelete = llDelete;
    this.llPin = llPin;
    this.llReport = llReport;
    this.llShareToGroup = llShareToGroup;
    this.tvPin = tvPin;
  }

  @NonNull
  public static DialogMomentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMomentMoreLayoutBinding)inflateInternal(inflater, R.layout.dialog_moment_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMomentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMomentMoreLayoutBinding)inflateInternal(inflater, R.layout.dialog_moment_more_layout, null, false, component);
  }

  public static DialogMomentMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMomentMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMomentMoreLayoutBinding)bind(component, view, R.layout.dialog_moment_more_layout);
  }
}
