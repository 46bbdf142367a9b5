package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivtyVideoSelectBinding extends ViewDataBinding {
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
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSelected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewVideo;

  @NonNull
  public final android.view.View space;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivtyVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivClose, android.widget.ImageView ivDrop, android.widget.LinearLayout llytSelected, android.widget.LinearLayout llytTitle, androidx.recyclerview.widget.RecyclerView recyclerViewDir, androidx.recyclerview.widget.RecyclerView recyclerViewSelected, androidx.recyclerview.widget.RecyclerView recyclerViewVideo, android.view.View space, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivDrop = ivDrop;
    this.llytSelected = llytSelected;
    this.llytTitle = llytTitle;
    this.recyclerViewDir = recyclerViewDir;
    this.recyclerViewSelected = recyclerViewSelected;
    this.recyclerViewVideo = recyclerViewVideo;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivtyVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivtyVideoSelectBinding)inflateInternal(inflater, R.layout.activty_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivtyVideoSelectBinding)inflateInternal(inflater, R.layout.activty_video_select, null, false, component);
  }

  public static ActivtyVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyVideoSelectBinding)bind(component, view, R.layout.activty_video_select);
  }
}
