package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveFansTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civUserCountry1;

  @NonNull
  public final android.widget.ImageView civUserCountry2;

  @NonNull
  public final android.widget.ImageView civUserCountry3;

  @NonNull
  public final android.widget.ImageView ivUserState1;

  @NonNull
  public final android.widget.ImageView ivUserState2;

  @NonNull
  public final android.widget.ImageView ivUserState3;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMLiveFansFlagView llRank1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMLiveFansFlagView llRank2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMLiveFansFlagView llRank3;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead3;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel3;

  @NonNull
  public final android.widget.TextView tvUserBean1;

  @NonNull
  public final android.widget.TextView tvUserBean2;

  @NonNull
  public final android.widget.TextView tvUserBean3;

  @NonNull
  public final android.widget.TextView tvUserName1;

  @NonNull
  public final android.widget.TextView tvUserName2;

  @NonNull
  public final android.widget.TextView tvUserName3;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUser1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUser2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUser3;

  protected ItemLiveFansTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civUserCountry1, android.widget.ImageView civUserCountry2, android.widget.ImageView civUserCountry3, android.widget.ImageView ivUserState1, android.widget.ImageView ivUserState2, android.widget.ImageView ivUserState3, com.jalmezo.commonmodule.widget.CMLiveFansFlagView llRank1, com.jalmezo.commonmodule.widget.CMLiveFansFlagView llRank2, com.jalmezo.commonmodule.widget.CMLiveFansFlagView llRank3, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead1, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead2, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead3, com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel1, com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel2, com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel3, android.widget.TextView tvUserBean1, android.widget.TextView tvUserBean2, android.widget.TextView tvUserBean3, android.widget.TextView tvUserName1, android.widget.TextView tvUserName2, android.widget.TextView tvUserName3, com.jalmezo.commonmodule.widget.VipDrawable vipUser1, com.jalmezo.commonmodule.widget.VipDrawable vipUser2, com.jalmezo.commonmodule.widget.VipDrawable vipUser3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserCountry1 = civUserCountry1;
    this.civUserCountry2 = civUserCountry2;
    this.civUserCountry3 = civUserCountry3;
    this.ivUserState1 = ivUserState1;
    this.ivUserState2 = ivUserState2;
    this.ivUserState3 = ivUserState3;
    this.llRank1 = llRank1;
    this.llRank2 = llRank2;
    this.llRank3 = llRank3;
    this.rlUserHead1 = rlUserHead1;
    this.rlUserHead2 = rlUserHead2;
    this.rlUserHead3 = rlUserHead3;
    this.sVipLevel1 = sVipLevel1;
    this.sVipLevel2 = sVipLevel2;
    this.sVipLevel3 = sVipLevel3;
    this.tvUserBean1 = tvUserBean1;
    this.tvUserBean2 = tvUserBean2;
    this.tvUserBean3 = tvUserBean3;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.vipUser1 = vipUser1;
    this.vipUser2 = vipUser2;
    this.vipUser3 = vipUser3;
  }

  @NonNull
  public static ItemLiveFansTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFansTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveFansTopLayoutBinding)inflateInternal(inflater, R.layout.item_live_fans_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveFansTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFansTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveFansTopLayoutBinding)inflateInternal(inflater, R.layout.item_live_fans_top_layout, null, false, component);
  }

  public static ItemLiveFansTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveFansTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveFansTopLayoutBinding)bind(component, view, R.layout.item_live_fans_top_layout);
  }
}
