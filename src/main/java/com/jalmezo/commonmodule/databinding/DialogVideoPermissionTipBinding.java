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

public abstract class DialogVideoPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPermission;

  @NonNull
  public final android.widget.TextView tvPermissionLabel;

  @Bindable
  protected java.lang.Object mIsCameraPermission;

  @Bindable
  protected java.lang.Object mIsExternalStoragePermission;

  @Bindable
  protected java.lang.Object mIsMicroPhonePermission;

  @Bindable
  protected java.lang.Object mIsShowCameraPermission;

  @Bindable
  protected java.lang.Object mIsShowMicroPhonePermission;

  protected DialogVideoPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llPermission, android.widget.TextView tvPermissionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPermission = llPermission;
    this.tvPermissionLabel = tvPermissionLabel;
  }

  public abstract void setIsCameraPermission(@Nullable java.lang.Object isCameraPermission);

  @Nullable
  public java.lang.Object getIsCameraPermission() {
    return mIsCameraPermission;
  }

  public abstract void setIsExternalStoragePermission(@Nullable java.lang.Object isExternalStoragePermission);

  @Nullable
  public java.lang.Object getIsExternalStoragePermission() {
    return mIsExternalStoragePermission;
  }

  public abstract void setIsMicroPhonePermission(@Nullable java.lang.Object isMicroPhonePermission);

  @Nullable
  public java.lang.Object getIsMicroPhonePermission() {
    return mIsMicroPhonePermission;
  }

  public abstract void setIsShowCameraPermission(@Nullable java.lang.Object isShowCameraPermission);

  @Nullable
  public java.lang.Object getIsShowCameraPermission() {
    return mIsShowCameraPermission;
  }

  public abstract void setIsShowMicroPhonePermission(@Nullable java.lang.Object isShowMicroPhonePermission);

  @Nullable
  public java.lang.Object getIsShowMicroPhonePermission() {
    return mIsShowMicroPhonePermission;
  }

  @NonNull
  public static DialogVideoPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVideoPermissionTipBinding)inflateInternal(inflater, R.layout.dialog_video_permission_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVideoPermissionTipBinding)inflateInternal(inflater, R.layout.dialog_video_permission_tip, null, false, component);
  }

  public static DialogVideoPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoPermissionTipBinding)bind(component, view, R.layout.dialog_video_permission_tip);
  }
}
