package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSendRedPacketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgAmount;

  @NonNull
  public final android.view.View bgCountDown;

  @NonNull
  public final android.view.View bgQuantity;

  @NonNull
  public final android.widget.ImageView btnCountdownLeft;

  @NonNull
  public final android.widget.ImageView btnCountdownRight;

  @NonNull
  public final android.widget.TextView btnSend;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.EditText etQuantity;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topTipLayout;

  @NonNull
  public final android.widget.TextView tvBottomTip;

  @NonNull
  public final android.widget.TextView tvCountdownOption;

  @NonNull
  public final android.widget.TextView tvMinCountTip;

  protected ViewSendRedPacketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgAmount, android.view.View bgCountDown, android.view.View bgQuantity, android.widget.ImageView btnCountdownLeft, android.widget.ImageView btnCountdownRight, android.widget.TextView btnSend, android.widget.EditText etAmount, android.widget.EditText etQuantity, androidx.constraintlayout.widget.ConstraintLayout topTipLayout, android.widget.TextView tvBottomTip, android.widget.TextView tvCountdownOption, android.widget.TextView tvMinCountTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAmount = bgAmount;
    this.bgCountDown = bgCountDown;
    this.bgQuantity = bgQuantity;
    this.btnCountdownLeft = btnCountdownLeft;
    this.btnCountdownRight = btnCountdownRight;
    this.btnSend = btnSend;
    this.etAmount = etAmount;
    this.etQuantity = etQuantity;
    this.topTipLayout = topTipLayout;
    this.tvBottomTip = tvBottomTip;
    this.tvCountdownOption = tvCountdownOption;
    this.tvMinCountTip = tvMinCountTip;
  }

  @NonNull
  public static ViewSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSendRedPacketLayoutBinding)inflateInternal(inflater, R.layout.view_send_red_packet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewSendRedPacketLayoutBinding)inflateInternal(inflater, R.layout.view_send_red_packet_layout, null, false, component);
  }

  public static ViewSendRedPacketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSendRedPacketLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSendRedPacketLayoutBinding)bind(component, view, R.layout.view_send_red_packet_layout);
  }
}
