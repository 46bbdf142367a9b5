package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRace3dResultBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult1;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult2;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult3;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult4;

  @NonNull
  public final com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout giftGroup;

  @NonNull
  public final android.widget.ImageView giftLogo;

  @NonNull
  public final android.widget.TextView giftPrice;

  @NonNull
  public final android.widget.FrameLayout groupContainer;

  @NonNull
  public final android.view.View groupWin;

  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.ImageView ivLoseTip;

  @NonNull
  public final android.widget.ImageView ivNoJoinTip;

  @NonNull
  public final android.widget.ImageView ivSpaceResult;

  @NonNull
  public final android.widget.ImageView ivTb;

  @NonNull
  public final android.widget.ImageView ivTotalDiamond;

  @NonNull
  public final android.widget.ImageView ivTotalPeople;

  @NonNull
  public final android.widget.ImageView ivWin;

  @NonNull
  public final android.widget.ImageView ivWinnersNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout leftBg;

  @NonNull
  public final com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagWinFlag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup;

  @NonNull
  public final android.widget.TextView sendGiftText;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvMyWin;

  @NonNull
  public final android.widget.TextView tvNewWinnersCount;

  @NonNull
  public final android.widget.TextView tvTotalDiamond;

  @NonNull
  public final android.widget.TextView tvTotalPeople;

  @NonNull
  public final android.widget.TextView tvWinnersCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout winnersLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout winnersNewLayout;

  protected LayoutRace3dResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult1, com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult2, com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult3, com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult4, com.caltaro.module_games.toprace.widget.Race3DCarResultView carResult5, androidx.constraintlayout.widget.ConstraintLayout giftGroup, android.widget.TextView giftPrice, android.widget.FrameLayout groupContainer, android.view.View groupWin, android.widget.ImageView ivCar, android.widget.ImageView ivLoseTip, android.widget.ImageView ivNoJoinTip, android.widget.ImageView ivSpaceResult, android.widget.ImageView ivTb, android.widget.ImageView ivTotalDiamond, android.widget.ImageView ivTotalPeople, android.widget.ImageView ivWin, android.widget.ImageView ivWinnersNext, androidx.constraintlayout.widget.ConstraintLayout leftBg, com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout, com.jalmezo.commonmodule.widget.RawPagImageView pagWinFlag, androidx.constraintlayout.widget.ConstraintLayout rightLayout, androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup, android.widget.TextView sendGiftText, android.widget.TextView tvLastTime, android.widget.TextView tvMyWin, android.widget.TextView tvNewWinnersCount, android.widget.TextView tvTotalDiamond, android.widget.TextView tvTotalPeople, android.widget.TextView tvWinnersCount, androidx.constraintlayout.widget.ConstraintLayout winnersLayout, androidx.constraintlayout.widget.ConstraintLayout winnersNewLayout, android.widget.ImageView giftLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carResult1 = carResult1;
    this.carResult2 = carResult2;
    this.carResult3 = carResult3;
    this.carResult4 = carResult4;
    this.carResult5 = carResult5;
    this.giftGroup = giftGroup;
    this.giftLogo = giftLogo;
    this.giftPrice = giftPrice;
    this.groupContainer = groupContainer;
    this.groupWin = groupWin;
    this.ivCar = ivCar;
    this.ivLoseTip = ivLoseTip;
    this.ivNoJoinTip = ivNoJoinTip;
    this.ivSpaceResult = ivSpaceResult;
    this.ivTb = ivTb;
    this.ivTotalDiamond = ivTotalDiamond;
    this.ivTotalPeople = ivTotalPeople;
    this.ivWin = ivWin;
    this.ivWinnersNext = ivWinnersNext;
    this.leftBg = leftBg;
    this.luckyPacketLayout = luckyPacketLayout;
    this.pagWinFlag = pagWinFlag;
    this.rightLayout = rightLayout;
    this.sendGiftLayoutWithGroup = sendGiftLayoutWithGroup;
    this.sendGiftText = sendGiftText;
    this.tvLastTime = tvLastTime;
    this.tvMyWin = tvMyWin;
    this.tvNewWinnersCount = tvNewWinnersCount;
    this.tvTotalDiamond = tvTotalDiamond;
    this.tvTotalPeople = tvTotalPeople;
    this.tvWinnersCount = tvWinnersCount;
    this.winnersLayout = winnersLayout;
    this.winnersNewLayout = winnersNewLayout;
  }

  @NonNull
  public static LayoutRace3dResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRace3dResultBinding)inflateInternal(inflater, R.layout.layout_race_3d_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRace3dResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRace3dResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRace3dResultBinding)inflateInternal(inflater, R.layout.layout_race_3d_result, null, false, component);
  }

  public static LayoutRace3dResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRace3dResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRace3dResultBinding)bind(component, view, R.layout.layout_race_3d_result);
  }
}
