package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivtyPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivDrop;

  @NonNull
  public final android.widget.LinearLayout llytSelected;

  @NonNull
  public final android.widget.LinearLayout llytTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDir;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewPhoto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSelected;

  @NonNull
  public final android.view.View space;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivtyPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivClose, android.widget.ImageView ivDrop, android.widget.LinearLayout llytSelected, android.widget.LinearLayout llytTitle, androidx.recyclerview.widget.RecyclerView recyclerViewDir, androidx.recyclerview.widget.RecyclerView recyclerViewPhoto, androidx.recyclerview.widget.RecyclerView recyclerViewSelected, android.view.View space, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivDrop = ivDrop;
    this.llytSelected = llytSelected;
    this.llytTitle = llytTitle;
    this.recyclerViewDir = recyclerViewDir;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.recyclerViewSelected = recyclerViewSelected;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivtyPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivtyPhotoSelectBinding)inflateInternal(inflater, R.layout.activty_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivtyPhotoSelectBinding)inflateInternal(inflater, R.layout.activty_photo_select, null, false, component);
  }

  public static ActivtyPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyPhotoSelectBinding)bind(component, view, R.layout.activty_photo_select);
  }
}
