package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftRankBottomLineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.ImageView ivSelectAnonymous;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.ImageView ivUserRankCup;

  @NonNull
  public final android.widget.LinearLayout llCountryContent;

  @NonNull
  public final android.widget.TextView tvAnonymous;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final android.widget.TextView tvTotalEnergy;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserRankCup;

  @NonNull
  public final android.widget.TextView tvUserRankCupA;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipDrawable;

  protected ItemGiftRankBottomLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCountryFlag, android.widget.ImageView ivSelectAnonymous, android.widget.ImageView ivTopBg, android.widget.ImageView ivUserHead, android.widget.ImageView ivUserRankCup, android.widget.LinearLayout llCountryContent, android.widget.TextView tvAnonymous, android.widget.TextView tvCountryName, android.widget.TextView tvTotalEnergy, android.widget.TextView tvUserName, android.widget.TextView tvUserRankCup, android.widget.TextView tvUserRankCupA, com.jalmezo.commonmodule.widget.VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelectAnonymous = ivSelectAnonymous;
    this.ivTopBg = ivTopBg;
    this.ivUserHead = ivUserHead;
    this.ivUserRankCup = ivUserRankCup;
    this.llCountryContent = llCountryContent;
    this.tvAnonymous = tvAnonymous;
    this.tvCountryName = tvCountryName;
    this.tvTotalEnergy = tvTotalEnergy;
    this.tvUserName = tvUserName;
    this.tvUserRankCup = tvUserRankCup;
    this.tvUserRankCupA = tvUserRankCupA;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftRankBottomLineLayoutBinding)inflateInternal(inflater, R.layout.item_gift_rank_bottom_line_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGiftRankBottomLineLayoutBinding)inflateInternal(inflater, R.layout.item_gift_rank_bottom_line_layout, null, false, component);
  }

  public static ItemGiftRankBottomLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRankBottomLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftRankBottomLineLayoutBinding)bind(component, view, R.layout.item_gift_rank_bottom_line_layout);
  }
}
