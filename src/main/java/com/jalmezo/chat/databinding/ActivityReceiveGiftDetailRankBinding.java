package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReceiveGiftDetailRankBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.ImageView ivGiftAfter;

  @NonNull
  public final android.widget.ImageView ivGiftBefore;

  @NonNull
  public final com.jalmezo.commonmodule.widget.labellayout.InterestTagImageLabelLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftRank;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView titleName;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvRankType;

  protected ActivityReceiveGiftDetailRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.widget.ImageView ivCountryFlag, android.widget.ImageView ivGiftAfter, android.widget.ImageView ivGiftBefore, com.jalmezo.commonmodule.widget.labellayout.InterestTagImageLabelLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGiftRank, android.view.View statusBar, android.widget.TextView titleName, android.widget.TextView tvGiftName, android.widget.TextView tvGiftPrice, android.widget.TextView tvRankType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivCountryFlag = ivCountryFlag;
    this.ivGiftAfter = ivGiftAfter;
    this.ivGiftBefore = ivGiftBefore;
    this.refreshLayout = refreshLayout;
    this.rvGiftRank = rvGiftRank;
    this.statusBar = statusBar;
    this.titleName = titleName;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvRankType = tvRankType;
  }

  @NonNull
  public static ActivityReceiveGiftDetailRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveGiftDetailRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReceiveGiftDetailRankBinding)inflateInternal(inflater, R.layout.activity_receive_gift_detail_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveGiftDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveGiftDetailRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityReceiveGiftDetailRankBinding)inflateInternal(inflater, R.layout.activity_receive_gift_detail_rank, null, false, component);
  }

  public static ActivityReceiveGiftDetailRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveGiftDetailRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveGiftDetailRankBinding)bind(component, view, R.layout.activity_receive_gift_detail_rank);
  }
}
