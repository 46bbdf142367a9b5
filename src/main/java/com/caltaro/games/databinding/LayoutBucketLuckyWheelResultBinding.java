package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyWheelResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View anchor;

  @NonNull
  public final android.widget.ImageView bottomBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView diamondIcon;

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
  public final androidx.constraintlayout.widget.ConstraintLayout groupContainer;

  @NonNull
  public final com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout;

  @NonNull
  public final android.widget.ImageView nextIcon;

  @NonNull
  public final android.widget.ImageView resultDiamondIcon;

  @NonNull
  public final android.widget.ImageView resultImage;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup;

  @NonNull
  public final android.widget.TextView sendGiftText;

  @NonNull
  public final android.widget.ImageView topBg;

  @NonNull
  public final android.widget.TextView winCount;

  @NonNull
  public final android.widget.ImageView winLogo;

  @NonNull
  public final android.widget.ImageView winNoBetLogo;

  @NonNull
  public final android.widget.ImageView winnerImg;

  @NonNull
  public final android.widget.TextView winnersCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout winnersLayout;

  @NonNull
  public final android.widget.TextView winnersText;

  protected LayoutBucketLuckyWheelResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View anchor, android.widget.ImageView bottomBg, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.ImageView diamondIcon, android.widget.ImageView giftLogo, android.widget.TextView giftPrice, android.widget.TextView group1, android.widget.TextView group2, android.widget.TextView group3, androidx.constraintlayout.widget.ConstraintLayout groupContainer, com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout, android.widget.ImageView nextIcon, android.widget.ImageView resultDiamondIcon, android.widget.ImageView resultImage, android.widget.TextView resultText, androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup, android.widget.TextView sendGiftText, android.widget.ImageView topBg, android.widget.TextView winCount, android.widget.ImageView winLogo, android.widget.ImageView winNoBetLogo, android.widget.ImageView winnerImg, android.widget.TextView winnersCount, androidx.constraintlayout.widget.ConstraintLayout winnersLayout, android.widget.TextView winnersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.bottomBg = bottomBg;
    this.bottomLayout = bottomLayout;
    this.diamondIcon = diamondIcon;
    this.giftLogo = giftLogo;
    this.giftPrice = giftPrice;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupContainer = groupContainer;
    this.luckyPacketLayout = luckyPacketLayout;
    this.nextIcon = nextIcon;
    this.resultDiamondIcon = resultDiamondIcon;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.sendGiftLayoutWithGroup = sendGiftLayoutWithGroup;
    this.sendGiftText = sendGiftText;
    this.topBg = topBg;
    this.winCount = winCount;
    this.winLogo = winLogo;
    this.winNoBetLogo = winNoBetLogo;
    this.winnerImg = winnerImg;
    this.winnersCount = winnersCount;
    this.winnersLayout = winnersLayout;
    this.winnersText = winnersText;
  }

  @NonNull
  public static LayoutBucketLuckyWheelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyWheelResultBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyWheelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyWheelResultBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_result, null, false, component);
  }

  public static LayoutBucketLuckyWheelResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyWheelResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyWheelResultBinding)bind(component, view, R.layout.layout_bucket_lucky_wheel_result);
  }
}
