package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlbumRechargeSubsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRestore;

  @NonNull
  public final android.widget.TextView btnSubs;

  @NonNull
  public final android.widget.ImageView ivLoadProgress;

  @NonNull
  public final android.widget.TextView tvSubsTip;

  protected ViewAlbumRechargeSubsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRestore, android.widget.TextView btnSubs, android.widget.ImageView ivLoadProgress, android.widget.TextView tvSubsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.btnSubs = btnSubs;
    this.ivLoadProgress = ivLoadProgress;
    this.tvSubsTip = tvSubsTip;
  }

  @NonNull
  public static ViewAlbumRechargeSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumRechargeSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAlbumRechargeSubsBinding)inflateInternal(inflater, R.layout.view_album_recharge_subs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlbumRechargeSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumRechargeSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewAlbumRechargeSubsBinding)inflateInternal(inflater, R.layout.view_album_recharge_subs, null, false, component);
  }

  public static ViewAlbumRechargeSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumRechargeSubsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlbumRechargeSubsBinding)bind(component, view, R.layout.view_album_recharge_subs);
  }
}
