package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPacketResultListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivHeadView;

  @NonNull
  public final android.widget.TextView tvDiamondCount;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipDrawable;

  protected ItemRedPacketResultListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCountryFlag, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivHeadView, android.widget.TextView tvDiamondCount, android.widget.TextView tvUserName, com.jalmezo.commonmodule.widget.VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivHeadView = ivHeadView;
    this.tvDiamondCount = tvDiamondCount;
    this.tvUserName = tvUserName;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ItemRedPacketResultListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketResultListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRedPacketResultListLayoutBinding)inflateInternal(inflater, R.layout.item_red_packet_result_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketResultListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketResultListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRedPacketResultListLayoutBinding)inflateInternal(inflater, R.layout.item_red_packet_result_list_layout, null, false, component);
  }

  public static ItemRedPacketResultListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketResultListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRedPacketResultListLayoutBinding)bind(component, view, R.layout.item_red_packet_result_list_layout);
  }
}
