package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogFaceVerificationTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGotoVerification;

  @NonNull
  public final android.widget.TextView btnSkip;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ActivityDialogFaceVerificationTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnGotoVerification, android.widget.TextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoVerification = btnGotoVerification;
    this.btnSkip = btnSkip;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDialogFaceVerificationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogFaceVerificationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogFaceVerificationTipBinding)inflateInternal(inflater, R.layout.activity_dialog_face_verification_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogFaceVerificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogFaceVerificationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogFaceVerificationTipBinding)inflateInternal(inflater, R.layout.activity_dialog_face_verification_tip, null, false, component);
  }

  public static ActivityDialogFaceVerificationTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogFaceVerificationTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogFaceVerificationTipBinding)bind(component, view, R.layout.activity_dialog_face_verification_tip);
  }
}
