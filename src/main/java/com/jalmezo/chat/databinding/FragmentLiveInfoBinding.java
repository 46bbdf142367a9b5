package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.livebanner.LiveRoomAdBannerView adBannerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMusic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopFanContent;

  @NonNull
  public final com.jalmezo.videochat.view.ConnectingView connectingView;

  @NonNull
  public final com.caltaro.module_games.drag.GameDragContainerView gameDragContainer;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLayout;

  @NonNull
  public final android.view.View giftControlLine;

  @NonNull
  public final com.jalmezo.commonmodule.gift.GiftHonorWallDragView giftHonorWallDragView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout globalWinLayout;

  @NonNull
  public final android.view.View globalWinLayoutClick;

  @NonNull
  public final android.widget.FrameLayout globalWinLayoutRoot;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView imgMicClose;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView imgMomentPic;

  @NonNull
  public final android.widget.ImageView ivBossUserPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.MarqueeTextView1 marqueeTextView113;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView circleImageView14;

  @NonNull
  public final android.widget.ImageView imageView22;

  @NonNull
  public final com.jalmezo.chat.music.CMMusicButton ivMusicCover;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final android.widget.LinearLayout liveGiftLayout2;

  @NonNull
  public final com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding liveHead;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemIconLogoBinding liveIconLogo;

  @NonNull
  public final android.widget.LinearLayout liveInfoDragView;

  @NonNull
  public final android.widget.LinearLayout llAnchorLeave;

  @NonNull
  public final com.jalmezo.chat.databinding.IncludeLiveMsgLayoutBinding llMsgLayout;

  @NonNull
  public final android.widget.LinearLayout llMyPrice;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMActivityLabelLayout llRankView;

  @NonNull
  public final android.widget.LinearLayout llRecommendView;

  @NonNull
  public final android.widget.LinearLayout llReportView;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding llSpecialEffectsContent;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.SecondPendantView pendantSecondLayout;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.ThirdPendantView pendantThirdLayout;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.LivePKReadyView pkReadyView;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.FirstRechargeBoxDragView rechargeDragView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlLiveLabel;

  @NonNull
  public final android.widget.RelativeLayout rlMoment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.jalmezo.videochat.SpecialGiftPagView specialPagGiftView;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView svSpecialTypeTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView svipDanmakuView;

  @NonNull
  public final android.view.View view44;

  @NonNull
  public final android.widget.TextView tvMyPrice;

  @NonNull
  public final android.widget.TextView tvRecommendBtn;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewstubLivepkingView;

  @Bindable
  protected com.jalmezo.chat.entity.LiveRoomBasicInfo mLiveRoomBasicInfo;

  protected FragmentLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.livebanner.LiveRoomAdBannerView adBannerView, androidx.constraintlayout.widget.ConstraintLayout clMusic, androidx.constraintlayout.widget.ConstraintLayout clTopFanContent, com.jalmezo.videochat.view.ConnectingView connectingView, com.caltaro.module_games.drag.GameDragContainerView gameDragContainer, com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLayout, android.view.View giftControlLine, com.jalmezo.commonmodule.gift.GiftHonorWallDragView giftHonorWallDragView, com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout globalWinLayout, android.view.View globalWinLayoutClick, android.widget.FrameLayout globalWinLayoutRoot, com.jalmezo.commonmodule.widget.FontIconView imgMicClose, com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView imgMomentPic, android.widget.ImageView ivBossUserPic, com.jalmezo.commonmodule.widget.MarqueeTextView1 marqueeTextView113, com.jalmezo.commonmodule.widget.roundview.CircleImageView circleImageView14, android.widget.ImageView imageView22, com.jalmezo.chat.music.CMMusicButton ivMusicCover, android.widget.ImageView imageView15, android.widget.LinearLayout liveGiftLayout2, com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding liveHead, com.jalmezo.commonmodule.databinding.ItemIconLogoBinding liveIconLogo, android.widget.LinearLayout liveInfoDragView, android.widget.LinearLayout llAnchorLeave, com.jalmezo.chat.databinding.IncludeLiveMsgLayoutBinding llMsgLayout, android.widget.LinearLayout llMyPrice, com.jalmezo.commonmodule.widget.CMActivityLabelLayout llRankView, android.widget.LinearLayout llRecommendView, android.widget.LinearLayout llReportView, com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding llSpecialEffectsContent, com.jalmezo.chat.singleLive.view.SecondPendantView pendantSecondLayout, com.jalmezo.chat.singleLive.view.ThirdPendantView pendantThirdLayout, com.jalmezo.chat.singleLive.view.LivePKReadyView pkReadyView, com.jalmezo.chat.singleLive.view.FirstRechargeBoxDragView rechargeDragView, androidx.constraintlayout.widget.ConstraintLayout rlLiveLabel, android.widget.RelativeLayout rlMoment, androidx.constraintlayout.widget.ConstraintLayout rootView, com.jalmezo.videochat.SpecialGiftPagView specialPagGiftView, android.view.View statusBar, com.jalmezo.commonmodule.widget.RawPagImageView svSpecialTypeTag, com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView svipDanmakuView, android.view.View view44, android.widget.TextView tvMyPrice, android.widget.TextView tvRecommendBtn, android.view.View viewLine, androidx.databinding.ViewStubProxy viewstubLivepkingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.clMusic = clMusic;
    this.clTopFanContent = clTopFanContent;
    this.connectingView = connectingView;
    this.gameDragContainer = gameDragContainer;
    this.giftControlLayout = giftControlLayout;
    this.giftControlLine = giftControlLine;
    this.giftHonorWallDragView = giftHonorWallDragView;
    this.globalWinLayout = globalWinLayout;
    this.globalWinLayoutClick = globalWinLayoutClick;
    this.globalWinLayoutRoot = globalWinLayoutRoot;
    this.imgMicClose = imgMicClose;
    this.imgMomentPic = imgMomentPic;
    this.ivBossUserPic = ivBossUserPic;
    this.marqueeTextView113 = marqueeTextView113;
    this.circleImageView14 = circleImageView14;
    this.imageView22 = imageView22;
    this.ivMusicCover = ivMusicCover;
    this.imageView15 = imageView15;
    this.liveGiftLayout2 = liveGiftLayout2;
    this.liveHead = liveHead;
    this.liveIconLogo = liveIconLogo;
    this.liveInfoDragView = liveInfoDragView;
    this.llAnchorLeave = llAnchorLeave;
    this.llMsgLayout = llMsgLayout;
    this.llMyPrice = llMyPrice;
    this.llRankView = llRankView;
    this.llRecommendView = llRecommendView;
    this.llReportView = llReportView;
    this.llSpecialEffectsContent = llSpecialEffectsContent;
    this.pendantSecondLayout = pendantSecondLayout;
    this.pendantThirdLayout = pendantThirdLayout;
    this.pkReadyView = pkReadyView;
    this.rechargeDragView = rechargeDragView;
    this.rlLiveLabel = rlLiveLabel;
    this.rlMoment = rlMoment;
    this.rootView = rootView;
    this.specialPagGiftView = specialPagGiftView;
    this.statusBar = statusBar;
    this.svSpecialTypeTag = svSpecialTypeTag;
    this.svipDanmakuView = svipDanmakuView;
    this.view44 = view44;
    this.tvMyPrice = tvMyPrice;
    this.tvRecommendBtn = tvRecommendBtn;
    this.viewLine = viewLine;
    this.viewstubLivepkingView = viewstubLivepkingView;
  }

  public abstract void setLiveRoomBasicInfo(@Nullable com.jalmezo.chat.entity.LiveRoomBasicInfo liveRoomBasicInfo);

  @Nullable
  public com.jalmezo.chat.entity.LiveRoomBasicInfo getLiveRoomBasicInfo() {
    return mLiveRoomBasicInfo;
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveInfoBinding)inflateInternal(inflater, R.layout.fragment_live_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveInfoBinding)inflateInternal(inflater, R.layout.fragment_live_info, null, false, component);
  }

  public static FragmentLiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveInfoBinding)bind(component, view, R.layout.fragment_live_info);
  }
}
