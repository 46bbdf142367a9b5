package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFaceBeautyGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogFaceBeautyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogFaceBeautyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaceBeautyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFaceBeautyGroupBinding)inflateInternal(inflater, R.layout.dialog_face_beauty_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaceBeautyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaceBeautyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFaceBeautyGroupBinding)inflateInternal(inflater, R.layout.dialog_face_beauty_group, null, false, component);
  }

  public static DialogFaceBeautyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaceBeautyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFaceBeautyGroupBinding)bind(component, view, R.layout.dialog_face_beauty_group);
  }
}
