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

public abstract class ItemPopularBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView audioButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout avatarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final com.jalmezo.videochat.EnterTheArenaApecialEffectsView callAnimationView;

  @NonNull
  public final com.jalmezo.chat.music.CMMusicButton callButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout callRateLayout;

  @NonNull
  public final android.view.View callRateView;

  @NonNull
  public final android.view.View callRole;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  @NonNull
  public final android.view.View chatCardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatPriceLayout;

  @NonNull
  public final android.widget.TextView chatPriceText;

  @NonNull
  public final android.widget.TextView chatPriceTv;

  @NonNull
  public final android.widget.TextView cityAndLanguage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDislike;

  @NonNull
  public final android.view.View com;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout completeRateLayout;

  @NonNull
  public final android.widget.ImageView countryFlagImage;

  @NonNull
  public final android.widget.TextView countryNameText;

  @NonNull
  public final android.widget.TextView countryNameTv;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.FrameLayout flPartyMaxLevelUser;

  @NonNull
  public final android.view.View fontIconStatus;

  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.view.View gameTag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gpsLocationLayout;

  @NonNull
  public final android.view.View iconHeartTopRight;

  @NonNull
  public final android.widget.ImageView iconTopRight;

  @NonNull
  public final com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout indicatorLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

  @NonNull
  public final android.view.View itemRoot;

  @NonNull
  public final android.widget.ImageView ivBigHead;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.ImageView ivGameMode;

  @NonNull
  public final android.widget.ImageView ivLineTag;

  @NonNull
  public final android.widget.ImageView ivMultiBox;

  @NonNull
  public final android.widget.ImageView ivNationalFlag;

  @NonNull
  public final android.widget.ImageView ivOnlineStatus;

  @NonNull
  public final android.widget.ImageView ivPkTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RoomListLabelLayout ivRightLabel;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.ImageView ivStatusParty;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMChangeAllTagLayout ivTopRankTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel ivVipLevel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout languageLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel levelView;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout listitemVideoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout liveLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout liveStatusLayout;

  @NonNull
  public final android.widget.LinearLayout llBetEnergy;

  @NonNull
  public final android.widget.LinearLayout llLiveNum;

  @NonNull
  public final android.widget.LinearLayout llRecommendContent;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.LinearLayout llTopRight;

  @NonNull
  public final android.widget.ImageView messageIcon;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final android.widget.ImageView onlineStatusImage;

  @NonNull
  public final android.widget.TextView onlineStatusText;

  @NonNull
  public final android.view.View online_icon;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagRedPacket;

  @NonNull
  public final android.view.View popular_motion_icon_live;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rankLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recommendRankLayout;

  @NonNull
  public final android.widget.RelativeLayout rlMultPic;

  @NonNull
  public final android.widget.RelativeLayout rlPkOrRank;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel;

  @NonNull
  public final com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout;

  @NonNull
  public final android.view.View statusDot;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.ImageView statusIconIv;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView statusTv;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaCalling;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaImageView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaStatus;

  @NonNull
  public final android.widget.TextView sweetCountText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sweetLayout;

  @NonNull
  public final android.widget.TextView textGpsLocation;

  @NonNull
  public final android.widget.TextView textLanguage;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvEmptyHint;

  @NonNull
  public final android.widget.TextView tvEmptyList;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOnlineStatus;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTopRight;

  @NonNull
  public final android.widget.TextView tvTotalBetEnergy;

  @NonNull
  public final android.view.View vBottomTag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vDislikeBg;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.ImageView vipIv;

  @NonNull
  public final android.widget.TextView yearText;

  @NonNull
  public final android.widget.TextView yearTv;

  @Bindable
  protected java.lang.Object mEntity;

  @Bindable
  protected java.lang.Object mItem;

  protected ItemPopularBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView audioButton, androidx.constraintlayout.widget.ConstraintLayout avatarLayout, androidx.constraintlayout.widget.ConstraintLayout bannerLayout, androidx.viewpager2.widget.ViewPager2 bannerPager, com.jalmezo.videochat.EnterTheArenaApecialEffectsView callAnimationView, com.jalmezo.chat.music.CMMusicButton callButton, androidx.constraintlayout.widget.ConstraintLayout callRateLayout, android.view.View callRateView, android.view.View callRole, androidx.constraintlayout.widget.ConstraintLayout cardLayout, android.view.View chatCardView, androidx.constraintlayout.widget.ConstraintLayout chatPriceLayout, android.widget.TextView chatPriceText, android.widget.TextView chatPriceTv, android.widget.TextView cityAndLanguage, androidx.constraintlayout.widget.ConstraintLayout clDislike, android.view.View com, androidx.constraintlayout.widget.ConstraintLayout completeRateLayout, android.widget.ImageView countryFlagImage, android.widget.TextView countryNameText, android.widget.TextView countryNameTv, android.widget.ImageView coverImage, android.widget.FrameLayout flPartyMaxLevelUser, android.view.View fontIconStatus, android.widget.ImageView gameIcon, android.view.View gameTag, androidx.constraintlayout.widget.ConstraintLayout gpsLocationLayout, android.view.View iconHeartTopRight, android.widget.ImageView iconTopRight, com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator, androidx.constraintlayout.widget.ConstraintLayout indicatorLayout, androidx.constraintlayout.widget.ConstraintLayout infoLayout, android.view.View itemRoot, android.widget.ImageView ivBigHead, android.widget.ImageView ivCall, android.widget.ImageView ivGameMode, android.widget.ImageView ivLineTag, android.widget.ImageView ivMultiBox, android.widget.ImageView ivNationalFlag, android.widget.ImageView ivOnlineStatus, android.widget.ImageView ivPkTag, com.jalmezo.commonmodule.widget.RoomListLabelLayout ivRightLabel, android.widget.ImageView ivStatus, android.widget.ImageView ivStatusParty, com.jalmezo.commonmodule.widget.CMChangeAllTagLayout ivTopRankTag, com.jalmezo.commonmodule.widget.SVIPLevel ivVipLevel, androidx.constraintlayout.widget.ConstraintLayout languageLayout, com.jalmezo.commonmodule.widget.SVIPLevel levelView, android.view.View line, com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout listitemVideoLayout, androidx.constraintlayout.widget.ConstraintLayout liveLayout, androidx.constraintlayout.widget.ConstraintLayout liveStatusLayout, android.widget.LinearLayout llBetEnergy, android.widget.LinearLayout llLiveNum, android.widget.LinearLayout llRecommendContent, android.widget.LinearLayout llStatus, android.widget.LinearLayout llTopRight, android.widget.ImageView messageIcon, android.widget.ImageView nationalFlagIv, android.widget.TextView nickNameText, android.widget.TextView nickNameTv, android.widget.ImageView onlineStatusImage, android.widget.TextView onlineStatusText, android.view.View online_icon, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagRedPacket, android.view.View popular_motion_icon_live, androidx.constraintlayout.widget.ConstraintLayout priceLayout, androidx.constraintlayout.widget.ConstraintLayout rankLayout, androidx.constraintlayout.widget.ConstraintLayout recommendRankLayout, android.widget.RelativeLayout rlMultPic, android.widget.RelativeLayout rlPkOrRank, android.view.View rootView, com.jalmezo.commonmodule.widget.SVIPLevel sVipLevel, com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout, android.view.View statusDot, android.widget.ImageView statusIcon, android.widget.ImageView statusIconIv, android.widget.TextView statusText, android.widget.TextView statusTv, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaCalling, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaImageView, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaStatus, android.widget.TextView sweetCountText, androidx.constraintlayout.widget.ConstraintLayout sweetLayout, android.widget.TextView textGpsLocation, android.widget.TextView textLanguage, android.widget.TextView tvCountry, android.widget.TextView tvEmptyHint, android.widget.TextView tvEmptyList, android.widget.TextView tvLanguage, android.widget.TextView tvNickname, android.widget.TextView tvOnlineStatus, android.widget.TextView tvPrice, android.widget.TextView tvStatus, android.widget.TextView tvTopRight, android.widget.TextView tvTotalBetEnergy, android.view.View vBottomTag, androidx.constraintlayout.widget.ConstraintLayout vDislikeBg, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.ImageView vipIv, android.widget.TextView yearText, android.widget.TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.avatarLayout = avatarLayout;
    this.bannerLayout = bannerLayout;
    this.bannerPager = bannerPager;
    this.callAnimationView = callAnimationView;
    this.callButton = callButton;
    this.callRateLayout = callRateLayout;
    this.callRateView = callRateView;
    this.callRole = callRole;
    this.cardLayout = cardLayout;
    this.chatCardView = chatCardView;
    this.chatPriceLayout = chatPriceLayout;
    this.chatPriceText = chatPriceText;
    this.chatPriceTv = chatPriceTv;
    this.cityAndLanguage = cityAndLanguage;
    this.clDislike = clDislike;
    this.com = com;
    this.completeRateLayout = completeRateLayout;
    this.countryFlagImage = countryFlagImage;
    this.countryNameText = countryNameText;
    this.countryNameTv = countryNameTv;
    this.coverImage = coverImage;
    this.flPartyMaxLevelUser = flPartyMaxLevelUser;
    this.fontIconStatus = fontIconStatus;
    this.gameIcon = gameIcon;
    this.gameTag = gameTag;
    this.gpsLocationLayout = gpsLocationLayout;
    this.iconHeartTopRight = iconHeartTopRight;
    this.iconTopRight = iconTopRight;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.infoLayout = infoLayout;
    this.itemRoot = itemRoot;
    this.ivBigHead = ivBigHead;
    this.ivCall = ivCall;
    this.ivGameMode = ivGameMode;
    this.ivLineTag = ivLineTag;
    this.ivMultiBox = ivMultiBox;
    this.ivNationalFlag = ivNationalFlag;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivPkTag = ivPkTag;
    this.ivRightLabel = ivRightLabel;
    this.ivStatus = ivStatus;
    this.ivStatusParty = ivStatusParty;
    this.ivTopRankTag = ivTopRankTag;
    this.ivVipLevel = ivVipLevel;
    this.languageLayout = languageLayout;
    this.levelView = levelView;
    this.line = line;
    this.listitemVideoLayout = listitemVideoLayout;
    this.liveLayout = liveLayout;
    this.liveStatusLayout = liveStatusLayout;
    this.llBetEnergy = llBetEnergy;
    this.llLiveNum = llLiveNum;
    this.llRecommendContent = llRecommendContent;
    this.llStatus = llStatus;
    this.llTopRight = llTopRight;
    this.messageIcon = messageIcon;
    this.nationalFlagIv = nationalFlagIv;
    this.nickNameText = nickNameText;
    this.nickNameTv = nickNameTv;
    this.onlineStatusImage = onlineStatusImage;
    this.onlineStatusText = onlineStatusText;
    this.online_icon = online_icon;
    this.pagRedPacket = pagRedPacket;
    this.popular_motion_icon_live = popular_motion_icon_live;
    this.priceLayout = priceLayout;
    this.rankLayout = rankLayout;
    this.recommendRankLayout = recommendRankLayout;
    this.rlMultPic = rlMultPic;
    this.rlPkOrRank = rlPkOrRank;
    this.rootView = rootView;
    this.sVipLevel = sVipLevel;
    this.sitWaitLayout = sitWaitLayout;
    this.statusDot = statusDot;
    this.statusIcon = statusIcon;
    this.statusIconIv = statusIconIv;
    this.statusText = statusText;
    this.statusTv = statusTv;
    this.svgaCalling = svgaCalling;
    this.svgaImageView = svgaImageView;
    this.svgaStatus = svgaStatus;
    this.sweetCountText = sweetCountText;
    this.sweetLayout = sweetLayout;
    this.textGpsLocation = textGpsLocation;
    this.textLanguage = textLanguage;
    this.tvCountry = tvCountry;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyList = tvEmptyList;
    this.tvLanguage = tvLanguage;
    this.tvNickname = tvNickname;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTopRight = tvTopRight;
    this.tvTotalBetEnergy = tvTotalBetEnergy;
    this.vBottomTag = vBottomTag;
    this.vDislikeBg = vDislikeBg;
    this.viewPager = viewPager;
    this.vipIv = vipIv;
    this.yearText = yearText;
    this.yearTv = yearTv;
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPopularBannerBinding)inflateInternal(inflater, R.layout.item_popular_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPopularBannerBinding)inflateInternal(inflater, R.layout.item_popular_banner, null, false, component);
  }

  public static ItemPopularBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularBannerBinding)bind(component, view, R.layout.item_popular_banner);
  }
}
