package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRechargeCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopUpCoupon;

  @NonNull
  public final android.widget.ImageView ivTimeBg;

  @NonNull
  public final android.widget.ImageView ivTopUpBanner;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvSaleInfo;

  @NonNull
  public final android.widget.TextView tvTopUpBonus;

  @NonNull
  public final android.widget.TextView tvTopUpSaleTime;

  protected ViewRechargeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTopUpCoupon, android.widget.ImageView ivTimeBg, android.widget.ImageView ivTopUpBanner, android.view.View rootView, android.widget.TextView tvSaleInfo, android.widget.TextView tvTopUpBonus, android.widget.TextView tvTopUpSaleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopUpCoupon = clTopUpCoupon;
    this.ivTimeBg = ivTimeBg;
    this.ivTopUpBanner = ivTopUpBanner;
    this.rootView = rootView;
    this.tvSaleInfo = tvSaleInfo;
    this.tvTopUpBonus = tvTopUpBonus;
    this.tvTopUpSaleTime = tvTopUpSaleTime;
  }

  @NonNull
  public static ViewRechargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRechargeCouponBinding)inflateInternal(inflater, R.layout.view_recharge_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewRechargeCouponBinding)inflateInternal(inflater, R.layout.view_recharge_coupon, null, false, component);
  }

  public static ViewRechargeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeCouponBinding)bind(component, view, R.layout.view_recharge_coupon);
  }
}
