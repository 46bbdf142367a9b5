package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFaceVerificationGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.LinearLayout llFaceVerification;

  @NonNull
  public final android.widget.TextView tvAgreeContent;

  @NonNull
  public final android.widget.TextView tvStart;

  protected DialogFaceVerificationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAgree, android.widget.LinearLayout llFaceVerification, android.widget.TextView tvAgreeContent, android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.llFaceVerification = llFaceVerification;
    this.tvAgreeContent = tvAgreeContent;
    this.tvStart = tvStart;
  }

  @NonNull
  public static DialogFaceVerificationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaceVerificationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFaceVerificationGuideBinding)inflateInternal(inflater, R.layout.dialog_face_verification_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaceVerificationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaceVerificationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFaceVerificationGuideBinding)inflateInternal(inflater, R.layout.dialog_face_verification_guide, null, false, component);
  }

  public static DialogFaceVerificationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaceVerificationGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFaceVerificationGuideBinding)bind(component, view, R.layout.dialog_face_verification_guide);
  }
}
