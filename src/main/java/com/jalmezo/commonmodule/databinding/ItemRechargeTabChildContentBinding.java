package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeTabChildContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRechargeTabInfoBg;

  @NonNull
  public final android.widget.ImageView ivSelectCenter;

  @NonNull
  public final android.widget.ImageView ivSelectEnd;

  @NonNull
  public final android.widget.ImageView ivSelectStart;

  @NonNull
  public final android.widget.LinearLayout llTabInfoContent;

  @NonNull
  public final android.widget.TextView tvRechargeTabInfo;

  @NonNull
  public final android.widget.TextView tvRechargeTabTitle;

  protected ItemRechargeTabChildContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRechargeTabInfoBg, android.widget.ImageView ivSelectCenter, android.widget.ImageView ivSelectEnd, android.widget.ImageView ivSelectStart, android.widget.LinearLayout llTabInfoContent, android.widget.TextView tvRechargeTabInfo, android.widget.TextView tvRechargeTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRechargeTabInfoBg = ivRechargeTabInfoBg;
    this.ivSelectCenter = ivSelectCenter;
    this.ivSelectEnd = ivSelectEnd;
    this.ivSelectStart = ivSelectStart;
    this.llTabInfoContent = llTabInfoContent;
    this.tvRechargeTabInfo = tvRechargeTabInfo;
    this.tvRechargeTabTitle = tvRechargeTabTitle;
  }

  @NonNull
  public static ItemRechargeTabChildContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeTabChildContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRechargeTabChildContentBinding)inflateInternal(inflater, R.layout.item_recharge_tab_child_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeTabChildContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeTabChildContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRechargeTabChildContentBinding)inflateInternal(inflater, R.layout.item_recharge_tab_child_content, null, false, component);
  }

  public static ItemRechargeTabChildContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeTabChildContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeTabChildContentBinding)bind(component, view, R.layout.item_recharge_tab_child_content);
  }
}
