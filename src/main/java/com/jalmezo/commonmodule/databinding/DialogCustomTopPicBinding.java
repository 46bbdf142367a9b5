package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomTopPicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDoubleBtn;

  @NonNull
  public final android.widget.ImageView ivTopPic;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSingleBtn;

  protected DialogCustomTopPicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDoubleBtn, android.widget.ImageView ivTopPic, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvSingleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDoubleBtn = clDoubleBtn;
    this.ivTopPic = ivTopPic;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSingleBtn = tvSingleBtn;
  }

  @NonNull
  public static DialogCustomTopPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTopPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomTopPicBinding)inflateInternal(inflater, R.layout.dialog_custom_top_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTopPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTopPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCustomTopPicBinding)inflateInternal(inflater, R.layout.dialog_custom_top_pic, null, false, component);
  }

  public static DialogCustomTopPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomTopPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomTopPicBinding)bind(component, view, R.layout.dialog_custom_top_pic);
  }
}
