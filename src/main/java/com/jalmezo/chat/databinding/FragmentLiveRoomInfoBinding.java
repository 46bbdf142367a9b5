/*
 * Declares an abstract ViewDataBinding for one large layout. It exposes 28 final fields: views,
 * and four bindings of included layouts that callers reach directly. The static inflate and bind
 * methods produce an instance. The constructor only stores what a subclass has mapped and cast;
 * this class declares no bindable variable and no binding logic. All inflate and bind overloads
 * use the same layout id, and the shorter forms supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.module_games.drag.GameDragContainerView;
import com.jalmezo.chat.music.CMMusicButton;
import com.jalmezo.chat.singleLive.view.FirstRechargeBoxDragView;
import com.jalmezo.chat.singleLive.view.SecondPendantView;
import com.jalmezo.chat.singleLive.view.ThirdPendantView;
import com.jalmezo.commonmodule.databinding.ItemIconLogoBinding;
import com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding;
import com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout;
import com.jalmezo.commonmodule.widget.livebanner.LiveRoomAdBannerView;
import com.jalmezo.videochat.SpecialGiftPagView;

public abstract class FragmentLiveRoomInfoBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so a reference taken from the
   * binding points to the same object for the binding's lifetime.
   */
  @NonNull
  public final LiveRoomAdBannerView adBannerView;

  @NonNull
  public final ConstraintLayout clMusic;

  @NonNull
  public final FrameLayout flRecommendView;

  @NonNull
  public final GameDragContainerView gameDragContainer;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  /**
   * Typed only as View, so callers get nothing beyond the View API.
   */
  @NonNull
  public final View giftControlLine;

  @NonNull
  public final GlobalWinLayout globalWinLayout;

  @NonNull
  public final View globalWinLayoutClick;

  @NonNull
  public final ConstraintLayout globalWinLayoutRoot;

  @NonNull
  public final ImageView ivBgMusicDisc;

  @NonNull
  public final CMMusicButton ivMusicCover;

  /**
   * liveHead, liveIconLogo, llMsgLayout and llSpecialEffectsContent are bindings of included
   * layouts, not views; their views and variables are reached through each binding.
   */
  @NonNull
  public final LayoutPartyHeadInfoBinding liveHead;

  /**
   * Its binding class comes from com.jalmezo.commonmodule.databinding, a different package from
   * this class.
   */
  @NonNull
  public final ItemIconLogoBinding liveIconLogo;

  @NonNull
  public final ConstraintLayout liveRoomInfoDragView;

  @NonNull
  public final LinearLayout llBetEnergy;

  @NonNull
  public final IncludeLiveMsgLayoutBinding llMsgLayout;

  @NonNull
  public final LinearLayout llRecommendView;

  @NonNull
  public final ItemSpecialEffectEnterBinding llSpecialEffectsContent;

  @NonNull
  public final SecondPendantView pendantSecondLayout;

  @NonNull
  public final ThirdPendantView pendantThirdLayout;

  @NonNull
  public final FirstRechargeBoxDragView rechargeDragView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpecialGiftPagView specialPagGiftView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SvipDanmakuView svipDanmakuView;

  @NonNull
  public final View svipDanmakuViewAnchorView;

  @NonNull
  public final TextView tvRecommendBtn;

  @NonNull
  public final TextView tvTotalBetEnergy;

  /**
   * Parameters arrive in alphabetical order of field name and are assigned one to one. Several
   * share a type, for example four ConstraintLayout and four View parameters, so a subclass that
   * passes them in the wrong order would still compile.
   */
  public FragmentLiveRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveRoomAdBannerView adBannerView, ConstraintLayout clMusic,
      FrameLayout flRecommendView, GameDragContainerView gameDragContainer,
      GiftControlLayout giftControlLayout, View giftControlLine, GlobalWinLayout globalWinLayout,
      View globalWinLayoutClick, ConstraintLayout globalWinLayoutRoot, ImageView ivBgMusicDisc,
      CMMusicButton ivMusicCover, LayoutPartyHeadInfoBinding liveHead,
      ItemIconLogoBinding liveIconLogo, ConstraintLayout liveRoomInfoDragView,
      LinearLayout llBetEnergy, IncludeLiveMsgLayoutBinding llMsgLayout,
      LinearLayout llRecommendView, ItemSpecialEffectEnterBinding llSpecialEffectsContent,
      SecondPendantView pendantSecondLayout, ThirdPendantView pendantThirdLayout,
      FirstRechargeBoxDragView rechargeDragView, ConstraintLayout rootView,
      SpecialGiftPagView specialPagGiftView, View statusBar, SvipDanmakuView svipDanmakuView,
      View svipDanmakuViewAnchorView, TextView tvRecommendBtn, TextView tvTotalBetEnergy) {
    // _localFieldCount sizes the observable slots that ViewDataBinding keeps; the value is left to
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.clMusic = clMusic;
    this.flRecommendView = flRecommendView;
    this.gameDragContainer = gameDragContainer;
    this.giftControlLayout = giftControlLayout;
    this.giftControlLine = giftControlLine;
    this.globalWinLayout = globalWinLayout;
    this.globalWinLayoutClick = globalWinLayoutClick;
    this.globalWinLayoutRoot = globalWinLayoutRoot;
    this.ivBgMusicDisc = ivBgMusicDisc;
    this.ivMusicCover = ivMusicCover;
    this.liveHead = liveHead;
    this.liveIconLogo = liveIconLogo;
    this.liveRoomInfoDragView = liveRoomInfoDragView;
    this.llBetEnergy = llBetEnergy;
    this.llMsgLayout = llMsgLayout;
    this.llRecommendView = llRecommendView;
    this.llSpecialEffectsContent = llSpecialEffectsContent;
    this.pendantSecondLayout = pendantSecondLayout;
    this.pendantThirdLayout = pendantThirdLayout;
    this.rechargeDragView = rechargeDragView;
    this.rootView = rootView;
    this.specialPagGiftView = specialPagGiftView;
    this.statusBar = statusBar;
    this.svipDanmakuView = svipDanmakuView;
    this.svipDanmakuViewAnchorView = svipDanmakuViewAnchorView;
    this.tvRecommendBtn = tvRecommendBtn;
    this.tvTotalBetEnergy = tvTotalBetEnergy;
  }

  /**
   * Inflates using root's layout parameters; with attachToRoot true the view is also added to
   * root.
   */
  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout, returning it typed as this class.
    return ViewDataBinding.<FragmentLiveRoomInfoBinding>inflateInternal(inflater, 2131559039, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomInfoBinding>inflateInternal(inflater, 2131559039, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentLiveRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic return type to this class.
    return (FragmentLiveRoomInfoBinding)bind(component, view, 2131559039);
  }
}
