package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlbumRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnUnsubscribe;

  @NonNull
  public final android.widget.TextView tvExpireSubsTime;

  @NonNull
  public final android.widget.TextView tvFreeTrial;

  @NonNull
  public final android.widget.TextView tvSubs;

  protected ViewAlbumRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnUnsubscribe, android.widget.TextView tvExpireSubsTime, android.widget.TextView tvFreeTrial, android.widget.TextView tvSubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnsubscribe = btnUnsubscribe;
    this.tvExpireSubsTime = tvExpireSubsTime;
    this.tvFreeTrial = tvFreeTrial;
    this.tvSubs = tvSubs;
  }

  @NonNull
  public static ViewAlbumRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAlbumRechargeSuccessBinding)inflateInternal(inflater, R.layout.view_album_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlbumRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewAlbumRechargeSuccessBinding)inflateInternal(inflater, R.layout.view_album_recharge_success, null, false, component);
  }

  public static ViewAlbumRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlbumRechargeSuccessBinding)bind(component, view, R.layout.view_album_recharge_success);
  }
}
