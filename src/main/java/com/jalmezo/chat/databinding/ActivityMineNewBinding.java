/*
 * Holds typed final references to the views of one data-bound layout, plus two bindable variables:
 * a click listener and a Me object. It also offers static factories that inflate or bind that
 * layout. The constructor only stores views that a concrete subclass, ActivityMineNewBindingImpl,
 * has already pulled out of the view tree. That subclass also implements both setters and does the
 * rebinding. Callers get an instance from inflate or bind, then call setClick and setMeBean; the
 * getters return whatever was last stored.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalmezo.chat.mine.BindPhoneTipView;
import com.jalmezo.chat.mine.MineReturnDiamondLayout;
import com.jalmezo.commonmodule.databinding.ItemMineTradeCountBinding;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.ZoomScrollView;

/**
 * Abstract: the setters, dirty tracking and listener wiring come from ActivityMineNewBindingImpl,
 * while this type fixes the fields and factories that callers program against.
 */
public abstract class ActivityMineNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout blankOnclickView;

  @NonNull
  public final ConstraintLayout clCoinCount;

  @NonNull
  public final ConstraintLayout clDiamondCount;

  @NonNull
  public final ConstraintLayout clSVip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToobar;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final LinearLayout followersLl;

  @NonNull
  public final TextView followersNumTv;

  @NonNull
  public final LinearLayout followingLl;

  @NonNull
  public final TextView followingNumTv;

  @NonNull
  public final LinearLayout friendsLl;

  @NonNull
  public final TextView friendsNumTv;

  @NonNull
  public final ImageView imgLanguageLable;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final ImageView ivAlbumVip;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivInvisibilityInfoTop;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivSVipLevel;

  @NonNull
  public final ImageView ivSignInfoTop;

  @NonNull
  public final LinearLayout layoutNation;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView tipDot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final TextView tvCoinCountTitle;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final AppCompatTextView tvDiamondCount;

  @NonNull
  public final AppCompatTextView tvDiamondCountTitle;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSVip;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View vBeanBg;

  @NonNull
  public final BindPhoneTipView vBindPhoneTip;

  @NonNull
  public final View vDiamondBg;

  @NonNull
  public final MineReturnDiamondLayout viewReturnDiamondLayout;

  /**
   * This is the binding of an included layout, not a view; the subclass registers it as a
   * contained binding, so it follows this binding's rebind passes, pending state and lifecycle
   * owner.
   */
  @NonNull
  public final ItemMineTradeCountBinding viewTradeCount;

  @NonNull
  public final VipDrawable vipdrawable;

  @NonNull
  public final ImageView zoomImageView;

  @NonNull
  public final ZoomScrollView zoomScrollView;

  /**
   * The subclass reads this at click time instead of handing it to the views, so a tap reaches
   * whichever listener is stored here at that moment; when it is null, taps on the wired views do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the last value passed to setMeBean; getMeBean returns it unchanged.
   */
  @Bindable
  protected Me mMeBean;

  /**
   * Receives views the subclass has already located, in exactly this parameter order; each
   * argument is cast from a slot of its bindings array, so reordering parameters without matching
   * the subclass would store the wrong view or fail the cast.
   */
  public ActivityMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout blankOnclickView, ConstraintLayout clCoinCount,
      ConstraintLayout clDiamondCount, ConstraintLayout clSVip,
      CollapsingToolbarLayout collapsingToobar, FrameLayout editFl, LinearLayout followersLl,
      TextView followersNumTv, LinearLayout followingLl, TextView followingNumTv,
      LinearLayout friendsLl, TextView friendsNumTv, ImageView imgLanguageLable,
      RelativeLayout infoRl, ImageView ivAlbumVip, ImageView ivBadge,
      ImageView ivInvisibilityInfoTop, ImageView ivRedPoint, ImageView ivSVipLevel,
      ImageView ivSignInfoTop, LinearLayout layoutNation, LinearLayout llLanguage,
      LinearLayout llUserLabel, LinearLayout llWrap, ImageView nationalFlagIv,
      CMProfilePhotoRelativeLayout rlHead, View statusBar, ImageView tipDot, Toolbar toolbar,
      TextView toolbarTitleTv, AppCompatTextView tvCoinCount, TextView tvCoinCountTitle,
      TextView tvCountryname, AppCompatTextView tvDiamondCount,
      AppCompatTextView tvDiamondCountTitle, TextView tvLanguage, TextView tvSVip,
      LinearLayout userInfoLl, TextView userNameTv, View vBeanBg,
      BindPhoneTipView vBindPhoneTip, View vDiamondBg, MineReturnDiamondLayout viewReturnDiamondLayout,
      ItemMineTradeCountBinding viewTradeCount, VipDrawable vipdrawable, ImageView zoomImageView,
      ZoomScrollView zoomScrollView) {
    // _localFieldCount is how many observable local fields the base class tracks; the subclass
    // passes 1, for the included trade-count binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blankOnclickView = blankOnclickView;
    this.clCoinCount = clCoinCount;
    this.clDiamondCount = clDiamondCount;
    this.clSVip = clSVip;
    this.collapsingToobar = collapsingToobar;
    this.editFl = editFl;
    this.followersLl = followersLl;
    this.followersNumTv = followersNumTv;
    this.followingLl = followingLl;
    this.followingNumTv = followingNumTv;
    this.friendsLl = friendsLl;
    this.friendsNumTv = friendsNumTv;
    this.imgLanguageLable = imgLanguageLable;
    this.infoRl = infoRl;
    this.ivAlbumVip = ivAlbumVip;
    this.ivBadge = ivBadge;
    this.ivInvisibilityInfoTop = ivInvisibilityInfoTop;
    this.ivRedPoint = ivRedPoint;
    this.ivSVipLevel = ivSVipLevel;
    this.ivSignInfoTop = ivSignInfoTop;
    this.layoutNation = layoutNation;
    this.llLanguage = llLanguage;
    this.llUserLabel = llUserLabel;
    this.llWrap = llWrap;
    this.nationalFlagIv = nationalFlagIv;
    this.rlHead = rlHead;
    this.statusBar = statusBar;
    this.tipDot = tipDot;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinCountTitle = tvCoinCountTitle;
    this.tvCountryname = tvCountryname;
    this.tvDiamondCount = tvDiamondCount;
    this.tvDiamondCountTitle = tvDiamondCountTitle;
    this.tvLanguage = tvLanguage;
    this.tvSVip = tvSVip;
    this.userInfoLl = userInfoLl;
    this.userNameTv = userNameTv;
    this.vBeanBg = vBeanBg;
    this.vBindPhoneTip = vBindPhoneTip;
    this.vDiamondBg = vDiamondBg;
    this.viewReturnDiamondLayout = viewReturnDiamondLayout;
    this.viewTradeCount = viewTradeCount;
    this.vipdrawable = vipdrawable;
    this.zoomImageView = zoomImageView;
    this.zoomScrollView = zoomScrollView;
  }

  /**
   * The subclass stores the listener, marks the binding dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass stores the value that getMeBean returns.
   */
  public abstract void setMeBean(@Nullable Me meBean);

  @Nullable
  public Me getMeBean() {
    return mMeBean;
  }

  /**
   * Convenience overload that uses the process-wide default binding component.
   */
  @NonNull
  public static ActivityMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through the base class, which creates the matching binding
    // object; attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMineNewBinding>inflateInternal(inflater, 2131558516, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityMineNewBinding>inflateInternal(inflater, 2131558516, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout elsewhere, using the default component.
   */
  public static ActivityMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding built for the same layout id.
    return (ActivityMineNewBinding)bind(component, view, 2131558516);
  }
}
