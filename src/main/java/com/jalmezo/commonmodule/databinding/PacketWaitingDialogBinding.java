package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PacketWaitingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar countDownProgress;

  @NonNull
  public final android.widget.TextView countDownTime;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivHead;

  @NonNull
  public final android.widget.TextView tvDiamondCount;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected PacketWaitingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar countDownProgress, android.widget.TextView countDownTime, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivHead, android.widget.TextView tvDiamondCount, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownProgress = countDownProgress;
    this.countDownTime = countDownTime;
    this.ivHead = ivHead;
    this.tvDiamondCount = tvDiamondCount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static PacketWaitingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacketWaitingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PacketWaitingDialogBinding)inflateInternal(inflater, R.layout.packet_waiting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PacketWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacketWaitingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PacketWaitingDialogBinding)inflateInternal(inflater, R.layout.packet_waiting_dialog, null, false, component);
  }

  public static PacketWaitingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PacketWaitingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PacketWaitingDialogBinding)bind(component, view, R.layout.packet_waiting_dialog);
  }
}
