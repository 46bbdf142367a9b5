/*
 * Exposes the recharge screen's twenty views as public final fields and supplies static factories
 * that inflate R.layout.activity_recharge or attach to a view already inflated from it. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal. bind follows the same
 * route through ViewDataBinding.bind. The concrete subclass resolves the views and passes them to
 * the constructor by parameter order, and the fields never change afterward.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.recharge.view.RechargeAgentView;
import com.jalmezo.commonmodule.recharge.view.RechargeGooglePlayView;
import com.jalmezo.commonmodule.recharge.view.RechargeRecommendView;
import com.jalmezo.commonmodule.recharge.view.RechargeTabTitleView;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMyDiamonds;

  /**
   * Typed as RechargeTabTitleView, not ConstraintLayout, despite the prefix it shares with
   * clMyDiamonds.
   */
  @NonNull
  public final RechargeTabTitleView clTabContent;

  @NonNull
  public final FrameLayout flProductContent;

  @NonNull
  public final FontIconView fvBack;

  /**
   * A plain ImageView, unlike fvBack, which is a FontIconView.
   */
  @NonNull
  public final ImageView fvRechargeDetail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RawPagImageView ivFreeAdvertising;

  @NonNull
  public final ImageView ivRechargeBg;

  @NonNull
  public final ImageView ivRechargeErrorDetail;

  @NonNull
  public final LinearLayout llCheckStatus;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final LinearLayout llRechargeBg;

  @NonNull
  public final RechargeAgentView rechargeAgent;

  @NonNull
  public final RechargeGooglePlayView rechargeGooglePlay;

  @NonNull
  public final RechargeRecommendView rechargeRecommend;

  /**
   * Holds the layout's root ConstraintLayout; the subclass fills it from slot 0, the root slot of
   * mapBindings.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final AppCompatTextView tvMyDiamondsCount;

  @NonNull
  public final TextView tvRechargeErrorTip;

  /**
   * Parameters run in alphabetical order of field name, which differs from the subclass's slot
   * order. Callers must match each argument to its parameter name, not to a slot index.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout clMyDiamonds, RechargeTabTitleView clTabContent,
      FrameLayout flProductContent, FontIconView fvBack, ImageView fvRechargeDetail,
      ImageView ivArrow, RawPagImageView ivFreeAdvertising, ImageView ivRechargeBg,
      ImageView ivRechargeErrorDetail, LinearLayout llCheckStatus, LinearLayout llErrorTip,
      LinearLayout llRechargeBg, RechargeAgentView rechargeAgent,
      RechargeGooglePlayView rechargeGooglePlay, RechargeRecommendView rechargeRecommend,
      ConstraintLayout rootView, CustomStatusBar statusBar, AppCompatTextView tvMyDiamondsCount,
      TextView tvRechargeErrorTip) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clMyDiamonds = clMyDiamonds;
    this.clTabContent = clTabContent;
    this.flProductContent = flProductContent;
    this.fvBack = fvBack;
    this.fvRechargeDetail = fvRechargeDetail;
    this.ivArrow = ivArrow;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.ivRechargeBg = ivRechargeBg;
    this.ivRechargeErrorDetail = ivRechargeErrorDetail;
    this.llCheckStatus = llCheckStatus;
    this.llErrorTip = llErrorTip;
    this.llRechargeBg = llRechargeBg;
    this.rechargeAgent = rechargeAgent;
    this.rechargeGooglePlay = rechargeGooglePlay;
    this.rechargeRecommend = rechargeRecommend;
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvMyDiamondsCount = tvMyDiamondsCount;
    this.tvRechargeErrorTip = tvRechargeErrorTip;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree: null root, attachToRoot false, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through, and attachToRoot true
    // adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each deprecated overload calls inflateInternal with the activity_recharge layout id, so
    // every inflate path reaches it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Defaults the component the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
