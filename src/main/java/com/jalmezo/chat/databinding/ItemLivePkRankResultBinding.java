package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLivePkRankResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInviteUserPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPkResult;

  @NonNull
  public final android.widget.TextView tvPkTime;

  protected ItemLivePkRankResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInviteUserPic, com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel, android.widget.ImageView nationalFlagIv, android.widget.TextView tvName, android.widget.TextView tvPkResult, android.widget.TextView tvPkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteUserPic = ivInviteUserPic;
    this.ivVipLevel = ivVipLevel;
    this.nationalFlagIv = nationalFlagIv;
    this.tvName = tvName;
    this.tvPkResult = tvPkResult;
    this.tvPkTime = tvPkTime;
  }

  @NonNull
  public static ItemLivePkRankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkRankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLivePkRankResultBinding)inflateInternal(inflater, R.layout.item_live_pk_rank_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePkRankResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkRankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLivePkRankResultBinding)inflateInternal(inflater, R.layout.item_live_pk_rank_result, null, false, component);
  }

  public static ItemLivePkRankResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePkRankResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePkRankResultBinding)bind(component, view, R.layout.item_live_pk_rank_result);
  }
}
