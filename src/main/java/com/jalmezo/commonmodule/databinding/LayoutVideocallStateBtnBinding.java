package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideocallStateBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgview;

  @NonNull
  public final android.view.View callingStatus;

  @NonNull
  public final android.widget.ImageView ivFreeCard;

  @NonNull
  public final android.widget.LinearLayout llEnable;

  @NonNull
  public final android.widget.LinearLayout llEnableDesc;

  @NonNull
  public final android.widget.LinearLayout llUneable;

  @NonNull
  public final android.widget.LinearLayout llUneablePrice;

  @NonNull
  public final android.widget.LinearLayout llUneableVip;

  @NonNull
  public final android.widget.TextView priceEnable;

  @NonNull
  public final android.widget.TextView priceUnenable;

  @NonNull
  public final android.widget.TextView tvEnableLabel;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvLevelVip;

  @NonNull
  public final android.widget.TextView tvUneableLabel;

  protected LayoutVideocallStateBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgview, android.view.View callingStatus, android.widget.ImageView ivFreeCard, android.widget.LinearLayout llEnable, android.widget.LinearLayout llEnableDesc, android.widget.LinearLayout llUneable, android.widget.LinearLayout llUneablePrice, android.widget.LinearLayout llUneableVip, android.widget.TextView priceEnable, android.widget.TextView priceUnenable, android.widget.TextView tvEnableLabel, android.widget.TextView tvLevel, android.widget.TextView tvLevelVip, android.widget.TextView tvUneableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgview = bgview;
    this.callingStatus = callingStatus;
    this.ivFreeCard = ivFreeCard;
    this.llEnable = llEnable;
    this.llEnableDesc = llEnableDesc;
    this.llUneable = llUneable;
    this.llUneablePrice = llUneablePrice;
    this.llUneableVip = llUneableVip;
    this.priceEnable = priceEnable;
    this.priceUnenable = priceUnenable;
    this.tvEnableLabel = tvEnableLabel;
    this.tvLevel = tvLevel;
    this.tvLevelVip = tvLevelVip;
    this.tvUneableLabel = tvUneableLabel;
  }

  @NonNull
  public static LayoutVideocallStateBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideocallStateBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutVideocallStateBtnBinding)inflateInternal(inflater, R.layout.layout_videocall_state_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideocallStateBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideocallStateBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutVideocallStateBtnBinding)inflateInternal(inflater, R.layout.layout_videocall_state_btn, null, false, component);
  }

  public static LayoutVideocallStateBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideocallStateBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideocallStateBtnBinding)bind(component, view, R.layout.layout_videocall_state_btn);
  }
}
