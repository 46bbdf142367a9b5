package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewLimitedRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout giverLayout;

  @NonNull
  public final android.widget.ImageView giverUser;

  @NonNull
  public final android.widget.TextView giverUserName;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivReceiverCountry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout receiverLayout;

  @NonNull
  public final android.widget.ImageView receiverUser;

  @NonNull
  public final android.widget.TextView receiverUserName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable receiverVipLevel;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipLevel;

  protected ItemViewLimitedRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout giverLayout, android.widget.ImageView giverUser, android.widget.TextView giverUserName, android.widget.ImageView ivCountry, android.widget.ImageView ivReceiverCountry, androidx.constraintlayout.widget.ConstraintLayout receiverLayout, android.widget.ImageView receiverUser, android.widget.TextView receiverUserName, com.jalmezo.commonmodule.widget.VipDrawable receiverVipLevel, android.widget.TextView tvRank, android.widget.TextView tvTime, com.jalmezo.commonmodule.widget.VipDrawable vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giverLayout = giverLayout;
    this.giverUser = giverUser;
    this.giverUserName = giverUserName;
    this.ivCountry = ivCountry;
    this.ivReceiverCountry = ivReceiverCountry;
    this.receiverLayout = receiverLayout;
    this.receiverUser = receiverUser;
    this.receiverUserName = receiverUserName;
    this.receiverVipLevel = receiverVipLevel;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.vipLevel = vipLevel;
  }

  @NonNull
  public static ItemViewLimitedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLimitedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewLimitedRecordLayoutBinding)inflateInternal(inflater, R.layout.item_view_limited_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLimitedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLimitedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewLimitedRecordLayoutBinding)inflateInternal(inflater, R.layout.item_view_limited_record_layout, null, false, component);
  }

  public static ItemViewLimitedRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLimitedRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewLimitedRecordLayoutBinding)bind(component, view, R.layout.item_view_limited_record_layout);
  }
}
