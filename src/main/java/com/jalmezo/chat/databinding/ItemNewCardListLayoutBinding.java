/*
 * Declares handles to the views of a card list item, from plain views and layouts to custom
 * widgets, plus static entry points that inflate the card layout or bind an existing view to it.
 * The constructor stores views that a subclass has already located. Nothing here sets view
 * content, so callers work with the views directly through these fields.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.recommend.card.view.CardInnerRecyclerView;
import com.jalmezo.chat.recommend.view.CardVideoLayout;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.banner.indicator.ScrollingPagerIndicator;

public abstract class ItemNewCardListLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, in the same order as the
   * constructor's parameters.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final View bottomShadowBg;

  @NonNull
  public final FrameLayout callLayout;

  @NonNull
  public final RawPagSmallImageView callPinkSVG;

  @NonNull
  public final RawPagSmallImageView callSVG;

  @NonNull
  public final CardVideoLayout cardVideoLayout;

  @NonNull
  public final View dislikeBg;

  @NonNull
  public final ConstraintLayout dislikeLayout;

  @NonNull
  public final FrameLayout flCallBtn;

  @NonNull
  public final RawPagSmallImageView freeCallSVG;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final CardInnerRecyclerView innerContainer;

  @NonNull
  public final ImageView ivBtnTag;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final FrameLayout llRightInfo;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RawPagImageView pagHorizontalGuide;

  @NonNull
  public final RawPagSmallImageView pagStatus;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout rlCloseFriend;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVIPLevel sVipLevel;

  @NonNull
  public final View shadowView;

  @NonNull
  public final RawPagSmallImageView svgCallLoading;

  @NonNull
  public final TagLabelLayout tagLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group topInfoGroup;

  @NonNull
  public final TextView tvCloseFriend;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout userInfoContent;

  @NonNull
  public final FrameLayout videoContainerFl;

  @NonNull
  public final VipDrawable vipDrawable;

  public ItemNewCardListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout backLayout, TextView backText, View bottomShadowBg,
      FrameLayout callLayout, RawPagSmallImageView callPinkSVG, RawPagSmallImageView callSVG,
      CardVideoLayout cardVideoLayout, View dislikeBg, ConstraintLayout dislikeLayout,
      FrameLayout flCallBtn, RawPagSmallImageView freeCallSVG, ImageView imgCard,
      ScrollingPagerIndicator indicator, CardInnerRecyclerView innerContainer, ImageView ivBtnTag,
      ImageView ivDislike, FrameLayout llRightInfo, LinearLayout llStatus, TextView nickNameTv,
      RawPagImageView pagHorizontalGuide, RawPagSmallImageView pagStatus, LinearLayout priceLl,
      TextView priceTv, LinearLayout rlCloseFriend, ConstraintLayout rootView, SVIPLevel sVipLevel,
      View shadowView, RawPagSmallImageView svgCallLoading, TagLabelLayout tagLayout,
      Group topInfoGroup, TextView tvCloseFriend, TextView tvDislike, TextView tvLevel,
      TextView tvStatus, LinearLayout userInfoContent, FrameLayout videoContainerFl,
      VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.backText = backText;
    this.bottomShadowBg = bottomShadowBg;
    this.callLayout = callLayout;
    this.callPinkSVG = callPinkSVG;
    this.callSVG = callSVG;
    this.cardVideoLayout = cardVideoLayout;
    this.dislikeBg = dislikeBg;
    this.dislikeLayout = dislikeLayout;
    this.flCallBtn = flCallBtn;
    this.freeCallSVG = freeCallSVG;
    this.imgCard = imgCard;
    this.indicator = indicator;
    this.innerContainer = innerContainer;
    this.ivBtnTag = ivBtnTag;
    this.ivDislike = ivDislike;
    this.llRightInfo = llRightInfo;
    this.llStatus = llStatus;
    this.nickNameTv = nickNameTv;
    this.pagHorizontalGuide = pagHorizontalGuide;
    this.pagStatus = pagStatus;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.rlCloseFriend = rlCloseFriend;
    this.rootView = rootView;
    this.sVipLevel = sVipLevel;
    this.shadowView = shadowView;
    this.svgCallLoading = svgCallLoading;
    this.tagLayout = tagLayout;
    this.topInfoGroup = topInfoGroup;
    this.tvCloseFriend = tvCloseFriend;
    this.tvDislike = tvDislike;
    this.tvLevel = tvLevel;
    this.tvStatus = tvStatus;
    this.userInfoContent = userInfoContent;
    this.videoContainerFl = videoContainerFl;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ItemNewCardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which may be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload resolves to layout id 2131559256; inflateInternal returns the binding
    // subclass that the library registers for that layout.
    return ViewDataBinding.<ItemNewCardListLayoutBinding>inflateInternal(inflater, 2131559256, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<ItemNewCardListLayoutBinding>inflateInternal(inflater, 2131559256, null, false, component);
  }

  public static ItemNewCardListLayoutBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCardListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (ItemNewCardListLayoutBinding)bind(component, view, 2131559256);
  }
}
