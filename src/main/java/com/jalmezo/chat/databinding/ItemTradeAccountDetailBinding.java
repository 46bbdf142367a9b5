package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBottomTip;

  @NonNull
  public final android.widget.TextView tvDiamondCount;

  @NonNull
  public final android.widget.TextView tvRecall;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTradeRemark;

  @NonNull
  public final android.widget.TextView tvTradeStatus;

  @NonNull
  public final android.widget.TextView tvTransfer;

  @NonNull
  public final android.widget.TextView tvUserId;

  protected ItemTradeAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBottomTip, android.widget.TextView tvDiamondCount, android.widget.TextView tvRecall, android.widget.TextView tvTime, android.widget.TextView tvTradeRemark, android.widget.TextView tvTradeStatus, android.widget.TextView tvTransfer, android.widget.TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomTip = tvBottomTip;
    this.tvDiamondCount = tvDiamondCount;
    this.tvRecall = tvRecall;
    this.tvTime = tvTime;
    this.tvTradeRemark = tvTradeRemark;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTransfer = tvTransfer;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ItemTradeAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTradeAccountDetailBinding)inflateInternal(inflater, R.layout.item_trade_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTradeAccountDetailBinding)inflateInternal(inflater, R.layout.item_trade_account_detail, null, false, component);
  }

  public static ItemTradeAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTradeAccountDetailBinding)bind(component, view, R.layout.item_trade_account_detail);
  }
}
