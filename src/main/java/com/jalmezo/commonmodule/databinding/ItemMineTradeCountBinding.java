package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineTradeCountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.TextView tvDiamondCount;

  protected ItemMineTradeCountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.TextView tvDiamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvDiamondCount = tvDiamondCount;
  }

  @NonNull
  public static ItemMineTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineTradeCountBinding)inflateInternal(inflater, R.layout.item_mine_trade_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineTradeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMineTradeCountBinding)inflateInternal(inflater, R.layout.item_mine_trade_count, null, false, component);
  }

  public static ItemMineTradeCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineTradeCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineTradeCountBinding)bind(component, view, R.layout.item_mine_trade_count);
  }
}
