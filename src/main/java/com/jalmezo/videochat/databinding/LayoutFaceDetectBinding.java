package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFaceDetectBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.videochat.EnterTheArenaApecialEffectsView faceDetectAnimView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout faceDetectLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvFaceDetect;

  protected LayoutFaceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.videochat.EnterTheArenaApecialEffectsView faceDetectAnimView, androidx.constraintlayout.widget.ConstraintLayout faceDetectLayout, android.widget.ImageView ivClose, android.widget.TextView tvFaceDetect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceDetectAnimView = faceDetectAnimView;
    this.faceDetectLayout = faceDetectLayout;
    this.ivClose = ivClose;
    this.tvFaceDetect = tvFaceDetect;
  }

  @NonNull
  public static LayoutFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFaceDetectBinding)inflateInternal(inflater, R.layout.layout_face_detect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutFaceDetectBinding)inflateInternal(inflater, R.layout.layout_face_detect, null, false, component);
  }

  public static LayoutFaceDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceDetectBinding)bind(component, view, R.layout.layout_face_detect);
  }
}
