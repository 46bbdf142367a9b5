/*
 * Declares handles to a card root and seven text views, plus static inflate and bind entry points
 * that create the binding from its layout resource. The constructor only stores views that a
 * subclass has already located. Each inflate and bind call hands the layout id to the data binding
 * library, which returns the concrete subclass for that layout.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyPkResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRootView;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningTitle;

  @NonNull
  public final TextView tvPkCount;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvWinningRate;

  @NonNull
  public final TextView tvWinningRateTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view parameters
   * are positional, so a subclass must pass them in exactly this order.
   */
  public ItemMyPkResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootView, TextView tvEarning, TextView tvEarningTitle, TextView tvPkCount,
      TextView tvPkTitle, TextView tvTotalNum, TextView tvWinningRate,
      TextView tvWinningRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootView = cvRootView;
    this.tvEarning = tvEarning;
    this.tvEarningTitle = tvEarningTitle;
    this.tvPkCount = tvPkCount;
    this.tvPkTitle = tvPkTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvWinningRate = tvWinningRate;
    this.tvWinningRateTitle = tvWinningRateTitle;
  }

  @NonNull
  public static ItemMyPkResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyPkResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPkResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload here ends in inflateInternal or bind with the same layout id, so each one
    // yields the same binding type.
    return ViewDataBinding.<ItemMyPkResultInfoBinding>inflateInternal(inflater, 2131559255, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyPkResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ItemMyPkResultInfoBinding>inflateInternal(inflater, 2131559255, null, false, component);
  }

  public static ItemMyPkResultInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPkResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPkResultInfoBinding)bind(component, view, 2131559255);
  }
}
