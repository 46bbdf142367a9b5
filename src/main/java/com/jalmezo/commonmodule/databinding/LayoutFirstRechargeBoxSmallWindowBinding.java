package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFirstRechargeBoxSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rbRootView;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.view.View vcClose;

  protected LayoutFirstRechargeBoxSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rbRootView, android.widget.TextView tvEndTime, android.view.View vcClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRootView = rbRootView;
    this.tvEndTime = tvEndTime;
    this.vcClose = vcClose;
  }

  @NonNull
  public static LayoutFirstRechargeBoxSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstRechargeBoxSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFirstRechargeBoxSmallWindowBinding)inflateInternal(inflater, R.layout.layout_first_recharge_box_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstRechargeBoxSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstRechargeBoxSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutFirstRechargeBoxSmallWindowBinding)inflateInternal(inflater, R.layout.layout_first_recharge_box_small_window, null, false, component);
  }

  public static LayoutFirstRechargeBoxSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFirstRechargeBoxSmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFirstRechargeBoxSmallWindowBinding)bind(component, view, R.layout.layout_first_recharge_box_small_window);
  }
}
