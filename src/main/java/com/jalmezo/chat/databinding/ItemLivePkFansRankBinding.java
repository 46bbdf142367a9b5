package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLivePkFansRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInviteUserPic;

  @NonNull
  public final android.widget.ImageView ivUserRankCup;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNo;

  @NonNull
  public final android.widget.TextView tvWinEnergy;

  protected ItemLivePkFansRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInviteUserPic, android.widget.ImageView ivUserRankCup, com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel, android.widget.ImageView nationalFlagIv, android.widget.TextView tvName, android.widget.TextView tvNo, android.widget.TextView tvWinEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteUserPic = ivInviteUserPic;
    this.ivUserRankCup = ivUserRankCup;
    this.ivVipLevel = ivVipLevel;
    this.nationalFlagIv = nationalFlagIv;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvWinEnergy = tvWinEnergy;
  }

  @NonNull
  public static ItemLivePkFansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkFansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLivePkFansRankBinding)inflateInternal(inflater, R.layout.item_live_pk_fans_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePkFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkFansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLivePkFansRankBinding)inflateInternal(inflater, R.layout.item_live_pk_fans_rank, null, false, component);
  }

  public static ItemLivePkFansRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePkFansRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePkFansRankBinding)bind(component, view, R.layout.item_live_pk_fans_rank);
  }
}
