package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutActivityLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.LiveActivityLabelLayout label1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.LiveActivityLabelLayout label2;

  @NonNull
  public final android.view.View rootView;

  protected LayoutActivityLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.LiveActivityLabelLayout label1, com.jalmezo.commonmodule.widget.LiveActivityLabelLayout label2, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutActivityLabelViewBinding)inflateInternal(inflater, R.layout.layout_activity_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutActivityLabelViewBinding)inflateInternal(inflater, R.layout.layout_activity_label_view, null, false, component);
  }

  public static LayoutActivityLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityLabelViewBinding)bind(component, view, R.layout.layout_activity_label_view);
  }
}
