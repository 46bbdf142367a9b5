package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopUpGoodsSubsSBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivActivityPic;

  @NonNull
  public final android.widget.ImageView ivReductionPic;

  @NonNull
  public final android.widget.ImageView ivTopUpLabelPic;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView tvEnergyReal;

  @NonNull
  public final android.widget.TextView tvMoneyLocal;

  @NonNull
  public final android.widget.TextView tvNewEnergy;

  @NonNull
  public final android.view.View view7;

  protected ItemTopUpGoodsSubsSBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivActivityPic, android.widget.ImageView ivReductionPic, android.widget.ImageView ivTopUpLabelPic, android.widget.TextView tvActivityName, android.widget.TextView tvEnergyReal, android.widget.TextView tvMoneyLocal, android.widget.TextView tvNewEnergy, android.view.View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityPic = ivActivityPic;
    this.ivReductionPic = ivReductionPic;
    this.ivTopUpLabelPic = ivTopUpLabelPic;
    this.tvActivityName = tvActivityName;
    this.tvEnergyReal = tvEnergyReal;
    this.tvMoneyLocal = tvMoneyLocal;
    this.tvNewEnergy = tvNewEnergy;
    this.view7 = view7;
  }

  @NonNull
  public static ItemTopUpGoodsSubsSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUpGoodsSubsSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopUpGoodsSubsSBinding)inflateInternal(inflater, R.layout.item_top_up_goods_subs_s, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopUpGoodsSubsSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUpGoodsSubsSBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTopUpGoodsSubsSBinding)inflateInternal(inflater, R.layout.item_top_up_goods_subs_s, null, false, component);
  }

  public static ItemTopUpGoodsSubsSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopUpGoodsSubsSBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopUpGoodsSubsSBinding)bind(component, view, R.layout.item_top_up_goods_subs_s);
  }
}
