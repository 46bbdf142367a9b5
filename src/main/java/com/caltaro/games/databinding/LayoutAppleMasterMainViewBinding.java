package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppleMasterMainViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintBigWin;

  @NonNull
  public final android.widget.ImageView betDiamond;

  @NonNull
  public final android.widget.ImageView bottomBg;

  @NonNull
  public final android.widget.ImageView diamondIcon;

  @NonNull
  public final android.widget.FrameLayout flytWheelPicker0;

  @NonNull
  public final android.widget.FrameLayout flytWheelPicker1;

  @NonNull
  public final android.widget.FrameLayout flytWheelPicker2;

  @NonNull
  public final androidx.constraintlayout.widget.Group giftGroup;

  @NonNull
  public final android.widget.ImageView giftLogo;

  @NonNull
  public final android.widget.TextView giftPrice;

  @NonNull
  public final android.widget.TextView group1;

  @NonNull
  public final android.widget.TextView group2;

  @NonNull
  public final android.widget.TextView group3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupBet;

  @NonNull
  public final android.widget.LinearLayout groupBetResult;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupBigWinBucket;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupBigWinEnergy;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupBigWinTip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivBetBg;

  @NonNull
  public final android.widget.ImageView ivBigWinBg;

  @NonNull
  public final android.widget.ImageView ivBigWinBucketBg;

  @NonNull
  public final android.widget.ImageView ivBigWinBucketDiamond;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivBigWinBucketHead;

  @NonNull
  public final android.widget.ImageView ivBigWinProgress;

  @NonNull
  public final android.widget.ImageView ivBigWinTipBg;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivBigWinTipHead;

  @NonNull
  public final android.widget.ImageView ivBonus;

  @NonNull
  public final android.widget.ImageView ivHistory0;

  @NonNull
  public final android.widget.ImageView ivHistory1;

  @NonNull
  public final android.widget.ImageView ivHistory10;

  @NonNull
  public final android.widget.ImageView ivHistory11;

  @NonNull
  public final android.widget.ImageView ivHistory2;

  @NonNull
  public final android.widget.ImageView ivHistory3;

  @NonNull
  public final android.widget.ImageView ivHistory4;

  @NonNull
  public final android.widget.ImageView ivHistory5;

  @NonNull
  public final android.widget.ImageView ivHistory6;

  @NonNull
  public final android.widget.ImageView ivHistory7;

  @NonNull
  public final android.widget.ImageView ivHistory8;

  @NonNull
  public final android.widget.ImageView ivHistory9;

  @NonNull
  public final android.widget.ImageView ivHistoryBg;

  @NonNull
  public final android.widget.ImageView ivHistoryNew;

  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final android.widget.ImageView ivMainBg;

  @NonNull
  public final android.widget.ImageView ivRecharge;

  @NonNull
  public final android.widget.ImageView ivReduce;

  @NonNull
  public final android.widget.Button ivSpin;

  @NonNull
  public final android.widget.ImageView ivTopup;

  @NonNull
  public final android.widget.ImageView ivTotalMoney;

  @NonNull
  public final android.widget.ImageView leftBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llytHistory;

  @NonNull
  public final com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBigWinBgOpen;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBigWinProgress;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagFirstGuide;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagStart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup;

  @NonNull
  public final android.widget.TextView sendGiftText;

  @NonNull
  public final android.widget.TextView tvBet;

  @NonNull
  public final android.widget.TextView tvBetResult;

  @NonNull
  public final android.widget.TextView tvBigWinBucketEnergy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBigWinProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBigWinTip;

  @NonNull
  public final android.widget.TextView tvBigWinTipCount;

  @NonNull
  public final android.widget.TextView tvBigWinTipName;

  @NonNull
  public final android.widget.TextView tvBigWinTipSpin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBigWinValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTotalMoney;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker wheelPicker0;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker wheelPicker1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker wheelPicker2;

  protected LayoutAppleMasterMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintBigWin, android.widget.ImageView betDiamond, android.widget.ImageView bottomBg, android.widget.ImageView diamondIcon, android.widget.FrameLayout flytWheelPicker0, android.widget.FrameLayout flytWheelPicker1, android.widget.FrameLayout flytWheelPicker2, androidx.constraintlayout.widget.Group giftGroup, android.widget.ImageView giftLogo, android.widget.TextView giftPrice, android.widget.TextView group1, android.widget.TextView group2, android.widget.TextView group3, androidx.constraintlayout.widget.ConstraintLayout groupBet, android.widget.LinearLayout groupBetResult, androidx.constraintlayout.widget.Group groupBigWinBucket, androidx.constraintlayout.widget.Group groupBigWinEnergy, androidx.constraintlayout.widget.Group groupBigWinTip, androidx.constraintlayout.widget.ConstraintLayout groupContainer, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView ivAdd, android.widget.ImageView ivBetBg, android.widget.ImageView ivBigWinBg, android.widget.ImageView ivBigWinBucketBg, android.widget.ImageView ivBigWinBucketDiamond, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivBigWinBucketHead, android.widget.ImageView ivBigWinProgress, android.widget.ImageView ivBigWinTipBg, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivBigWinTipHead, android.widget.ImageView ivBonus, android.widget.ImageView ivHistory0, android.widget.ImageView ivHistory1, android.widget.ImageView ivHistory10, android.widget.ImageView ivHistory11, android.widget.ImageView ivHistory2, android.widget.ImageView ivHistory3, android.widget.ImageView ivHistory4, android.widget.ImageView ivHistory5, android.widget.ImageView ivHistory6, android.widget.ImageView ivHistory7, android.widget.ImageView ivHistory8, android.widget.ImageView ivHistory9, android.widget.ImageView ivHistoryBg, android.widget.ImageView ivHistoryNew, android.widget.ImageView ivInfo, android.widget.ImageView ivMainBg, android.widget.ImageView ivRecharge, android.widget.ImageView ivReduce, android.widget.Button ivSpin, android.widget.ImageView ivTopup, android.widget.ImageView ivTotalMoney, android.widget.ImageView leftBg, androidx.constraintlayout.widget.ConstraintLayout llytHistory, com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBigWinBgOpen, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBigWinProgress, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagFirstGuide, com.jalmezo.commonmodule.widget.RawPagImageView pagStart, androidx.constraintlayout.widget.ConstraintLayout rightLayout, androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup, android.widget.TextView sendGiftText, android.widget.TextView tvBet, android.widget.TextView tvBetResult, android.widget.TextView tvBigWinBucketEnergy, androidx.appcompat.widget.AppCompatTextView tvBigWinProgress, androidx.appcompat.widget.AppCompatTextView tvBigWinTip, android.widget.TextView tvBigWinTipCount, android.widget.TextView tvBigWinTipName, android.widget.TextView tvBigWinTipSpin, androidx.appcompat.widget.AppCompatTextView tvBigWinValue, androidx.appcompat.widget.AppCompatTextView tvTotalMoney, com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker wheelPicker0, com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker wheelPicker1, com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker wheelPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBigWin = constraintBigWin;
    this.betDiamond = betDiamond;
    this.bottomBg = bottomBg;
    this.diamondIcon = diamondIcon;
    this.flytWheelPicker0 = flytWheelPicker0;
    this.flytWheelPicker1 = flytWheelPicker1;
    this.flytWheelPicker2 = flytWheelPicker2;
    this.giftGroup = giftGroup;
    this.giftLogo = giftLogo;
    this.giftPrice = giftPrice;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupBet = groupBet;
    this.groupBetResult = groupBetResult;
    this.groupBigWinBucket = groupBigWinBucket;
    this.groupBigWinEnergy = groupBigWinEnergy;
    this.groupBigWinTip = groupBigWinTip;
    this.groupContainer = groupContainer;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.ivBetBg = ivBetBg;
    this.ivBigWinBg = ivBigWinBg;
    this.ivBigWinBucketBg = ivBigWinBucketBg;
    this.ivBigWinBucketDiamond = ivBigWinBucketDiamond;
    this.ivBigWinBucketHead = ivBigWinBucketHead;
    this.ivBigWinProgress = ivBigWinProgress;
    this.ivBigWinTipBg = ivBigWinTipBg;
    this.ivBigWinTipHead = ivBigWinTipHead;
    this.ivBonus = ivBonus;
    this.ivHistory0 = ivHistory0;
    this.ivHistory1 = ivHistory1;
    this.ivHistory10 = ivHistory10;
    this.ivHistory11 = ivHistory11;
    this.ivHistory2 = ivHistory2;
    this.ivHistory3 = ivHistory3;
    this.ivHistory4 = ivHistory4;
    this.ivHistory5 = ivHistory5;
    this.ivHistory6 = ivHistory6;
    this.ivHistory7 = ivHistory7;
    this.ivHistory8 = ivHistory8;
    this.ivHistory9 = ivHistory9;
    this.ivHistoryBg = ivHistoryBg;
    this.ivHistoryNew = ivHistoryNew;
    this.ivInfo = ivInfo;
    this.ivMainBg = ivMainBg;
    this.ivRecharge = ivRecharge;
    this.ivReduce = ivReduce;
    this.ivSpin = ivSpin;
    this.ivTopup = ivTopup;
    this.ivTotalMoney = ivTotalMoney;
    this.leftBg = leftBg;
    this.llytHistory = llytHistory;
    this.luckyPacketLayout = luckyPacketLayout;
    this.pagBigWinBgOpen = pagBigWinBgOpen;
    this.pagBigWinProgress = pagBigWinProgress;
    this.pagFirstGuide = pagFirstGuide;
    this.pagStart = pagStart;
    this.rightLayout = rightLayout;
    this.sendGiftLayoutWithGroup = sendGiftLayoutWithGroup;
    this.sendGiftText = sendGiftText;
    this.tvBet = tvBet;
    this.tvBetResult = tvBetResult;
    this.tvBigWinBucketEnergy = tvBigWinBucketEnergy;
    this.tvBigWinProgress = tvBigWinProgress;
    this.tvBigWinTip = tvBigWinTip;
    this.tvBigWinTipCount = tvBigWinTipCount;
    this.tvBigWinTipName = tvBigWinTipName;
    this.tvBigWinTipSpin = tvBigWinTipSpin;
    this.tvBigWinValue = tvBigWinValue;
    this.tvTotalMoney = tvTotalMoney;
    this.wheelPicker0 = wheelPicker0;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
  }

  @NonNull
  public static LayoutAppleMasterMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppleMasterMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAppleMasterMainViewBinding)inflateInternal(inflater, R.layout.layout_apple_master_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppleMasterMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppleMasterMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutAppleMasterMainViewBinding)inflateInternal(inflater, R.layout.layout_apple_master_main_view, null, false, component);
  }

  public static LayoutAppleMasterMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppleMasterMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppleMasterMainViewBinding)bind(component, view, R.layout.layout_apple_master_main_view);
  }
}
