package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveNoFaceDectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivView;

  protected LayoutLiveNoFaceDectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivView = ivView;
  }

  @NonNull
  public static LayoutLiveNoFaceDectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveNoFaceDectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveNoFaceDectBinding)inflateInternal(inflater, R.layout.layout_live_no_face_dect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveNoFaceDectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveNoFaceDectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLiveNoFaceDectBinding)inflateInternal(inflater, R.layout.layout_live_no_face_dect, null, false, component);
  }

  public static LayoutLiveNoFaceDectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveNoFaceDectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveNoFaceDectBinding)bind(component, view, R.layout.layout_live_no_face_dect);
  }
}
