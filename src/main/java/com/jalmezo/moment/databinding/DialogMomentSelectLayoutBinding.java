package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMomentSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout albumLayout;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout momentLayout;

  @NonNull
  public final android.view.View rootView;

  protected DialogMomentSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout albumLayout, android.widget.LinearLayout llContent, androidx.constraintlayout.widget.ConstraintLayout momentLayout, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumLayout = albumLayout;
    this.llContent = llContent;
    this.momentLayout = momentLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogMomentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMomentSelectLayoutBinding)inflateInternal(inflater, R.layout.dialog_moment_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMomentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMomentSelectLayoutBinding)inflateInternal(inflater, R.layout.dialog_moment_select_layout, null, false, component);
  }

  public static DialogMomentSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMomentSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMomentSelectLayoutBinding)bind(component, view, R.layout.dialog_moment_select_layout);
  }
}
