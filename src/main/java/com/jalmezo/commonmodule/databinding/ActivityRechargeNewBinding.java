/*
 * Abstract data-binding class for the new recharge screen. It exposes that screen's views, and one
 * nested binding for an included layout, as public final fields. Each static inflate and bind
 * overload delegates to ViewDataBinding using the layout id activity_recharge_new, and the
 * overloads without an explicit component use DataBindingUtil's default component. The concrete
 * subclass supplies the field values through the constructor after mapping the view tree.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;


public abstract class ActivityRechargeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyDiamonds;

  @NonNull
  public final ConstraintLayout clTopUpCoupon;

  @NonNull
  public final FrameLayout flTopUpBanner;

  @NonNull
  public final FontIconView fvBack;

  @NonNull
  public final FontIconView fvRechargeDetail;

  @NonNull
  public final FontIconView fvService;

  @NonNull
  public final ImageView imgDiamonds;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RawPagImageView ivFreeAdvertising;

  @NonNull
  public final ImageView ivRechargeErrorDetail;

  @NonNull
  public final ImageView ivTopUpBanner;

  @NonNull
  public final Space line1;

  @NonNull
  public final LinearLayout llAgreeContent;

  @NonNull
  public final LinearLayout llErrorTip;

  /**
   * Holds the binding object for the included first-recharge reward layout, not a view. Its own
   * views are reached through it.
   */
  @NonNull
  public final ItemFirstRechargeRewardLayoutBinding llFirstRechargeContent;

  @NonNull
  public final RecyclerView recyclerTopUpList;

  /**
   * Unlike the plain view bindings, the root container here is a public field, set from the same
   * constructor as the other views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final TextView tvMyDiamonds;

  @NonNull
  public final AppCompatTextView tvMyDiamondsCount;

  @NonNull
  public final TextView tvRechargeErrorTip;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvTopUpSaleTime;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 1, for the nested binding.
   */
  public ActivityRechargeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyDiamonds, ConstraintLayout clTopUpCoupon, FrameLayout flTopUpBanner,
      FontIconView fvBack, FontIconView fvRechargeDetail, FontIconView fvService,
      ImageView imgDiamonds, ImageView ivAgree, RawPagImageView ivFreeAdvertising,
      ImageView ivRechargeErrorDetail, ImageView ivTopUpBanner, Space line1,
      LinearLayout llAgreeContent, LinearLayout llErrorTip,
      ItemFirstRechargeRewardLayoutBinding llFirstRechargeContent,
      RecyclerView recyclerTopUpList, ConstraintLayout rootView, View statusBar,
      TextView tvAgreeContent, TextView tvMyDiamonds, AppCompatTextView tvMyDiamondsCount,
      TextView tvRechargeErrorTip, TextView tvSaleInfo, TextView tvTopUpSaleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyDiamonds = clMyDiamonds;
    this.clTopUpCoupon = clTopUpCoupon;
    this.flTopUpBanner = flTopUpBanner;
    this.fvBack = fvBack;
    this.fvRechargeDetail = fvRechargeDetail;
    this.fvService = fvService;
    this.imgDiamonds = imgDiamonds;
    this.ivAgree = ivAgree;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.ivRechargeErrorDetail = ivRechargeErrorDetail;
    this.ivTopUpBanner = ivTopUpBanner;
    this.line1 = line1;
    this.llAgreeContent = llAgreeContent;
    this.llErrorTip = llErrorTip;
    this.llFirstRechargeContent = llFirstRechargeContent;
    this.recyclerTopUpList = recyclerTopUpList;
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvAgreeContent = tvAgreeContent;
    this.tvMyDiamonds = tvMyDiamonds;
    this.tvMyDiamondsCount = tvMyDiamondsCount;
    this.tvRechargeErrorTip = tvRechargeErrorTip;
    this.tvSaleInfo = tvSaleInfo;
    this.tvTopUpSaleTime = tvTopUpSaleTime;
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers do not need the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the base inflation,
    // which handles attaching itself.
    return ViewDataBinding.<ActivityRechargeNewBinding>inflateInternal(inflater, R.layout.activity_recharge_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null root and attach set to false.
    return ViewDataBinding.<ActivityRechargeNewBinding>inflateInternal(inflater, R.layout.activity_recharge_new, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityRechargeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the base class's static bind, keyed by the layout id, and casts the result. The view
    // must come from activity_recharge_new for the cast to hold.
    return (ActivityRechargeNewBinding)bind(bindingComponent, view, R.layout.activity_recharge_new);
  }
}
