package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChametRankGiftsTotalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivRankUserBg;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.LinearLayout llGiftInfo;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvReceiveNum;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected ItemChametRankGiftsTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftPic, android.widget.ImageView ivRankUserBg, android.widget.ImageView ivUserHead, android.widget.LinearLayout llGiftInfo, android.widget.TextView tvGiftPrice, android.widget.TextView tvReceiveNum, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivRankUserBg = ivRankUserBg;
    this.ivUserHead = ivUserHead;
    this.llGiftInfo = llGiftInfo;
    this.tvGiftPrice = tvGiftPrice;
    this.tvReceiveNum = tvReceiveNum;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemChametRankGiftsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChametRankGiftsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChametRankGiftsTotalBinding)inflateInternal(inflater, R.layout.item_chamet_rank_gifts_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChametRankGiftsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChametRankGiftsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChametRankGiftsTotalBinding)inflateInternal(inflater, R.layout.item_chamet_rank_gifts_total, null, false, component);
  }

  public static ItemChametRankGiftsTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChametRankGiftsTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChametRankGiftsTotalBinding)bind(component, view, R.layout.item_chamet_rank_gifts_total);
  }
}
