package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopUpGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivActivityPic;

  @NonNull
  public final android.widget.ImageView ivReductionPic;

  @NonNull
  public final android.widget.ImageView ivTopUpLabelPic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llMoneyLocal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView tvEnergyReal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoneyLocal;

  @NonNull
  public final android.widget.TextView tvNewEnergy;

  @NonNull
  public final android.view.View view7;

  protected ItemTopUpGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivActivityPic, android.widget.ImageView ivReductionPic, android.widget.ImageView ivTopUpLabelPic, androidx.constraintlayout.widget.ConstraintLayout llMoneyLocal, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvActivityName, android.widget.TextView tvEnergyReal, androidx.appcompat.widget.AppCompatTextView tvMoneyLocal, android.widget.TextView tvNewEnergy, android.view.View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityPic = ivActivityPic;
    this.ivReductionPic = ivReductionPic;
    this.ivTopUpLabelPic = ivTopUpLabelPic;
    this.llMoneyLocal = llMoneyLocal;
    this.rootView = rootView;
    this.tvActivityName = tvActivityName;
    this.tvEnergyReal = tvEnergyReal;
    this.tvMoneyLocal = tvMoneyLocal;
    this.tvNewEnergy = tvNewEnergy;
    this.view7 = view7;
  }

  @NonNull
  public static ItemTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopUpGoodsBinding)inflateInternal(inflater, R.layout.item_top_up_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTopUpGoodsBinding)inflateInternal(inflater, R.layout.item_top_up_goods, null, false, component);
  }

  public static ItemTopUpGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopUpGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopUpGoodsBinding)bind(component, view, R.layout.item_top_up_goods);
  }
}
