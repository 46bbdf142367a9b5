package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileChangeLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstPosIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout firstPosLayout;

  @NonNull
  public final android.widget.TextView firstPostText;

  @NonNull
  public final android.widget.LinearLayout llGirlTip;

  @NonNull
  public final android.widget.ImageView secondPosIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout secondPosLayout;

  @NonNull
  public final android.widget.TextView secondPostText;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected ProfileChangeLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstPosIcon, androidx.constraintlayout.widget.ConstraintLayout firstPosLayout, android.widget.TextView firstPostText, android.widget.LinearLayout llGirlTip, android.widget.ImageView secondPosIcon, androidx.constraintlayout.widget.ConstraintLayout secondPosLayout, android.widget.TextView secondPostText, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPosIcon = firstPosIcon;
    this.firstPosLayout = firstPosLayout;
    this.firstPostText = firstPostText;
    this.llGirlTip = llGirlTip;
    this.secondPosIcon = secondPosIcon;
    this.secondPosLayout = secondPosLayout;
    this.secondPostText = secondPostText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ProfileChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileChangeLocationDialogBinding)inflateInternal(inflater, R.layout.profile_change_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ProfileChangeLocationDialogBinding)inflateInternal(inflater, R.layout.profile_change_location_dialog, null, false, component);
  }

  public static ProfileChangeLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileChangeLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileChangeLocationDialogBinding)bind(component, view, R.layout.profile_change_location_dialog);
  }
}
