package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyNumberBasicResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View giftGroup;

  @NonNull
  public final android.widget.ImageView giftLogo;

  @NonNull
  public final android.widget.TextView giftPrice;

  @NonNull
  public final android.widget.LinearLayout groupContainer;

  @NonNull
  public final android.widget.TextView group1;

  @NonNull
  public final android.widget.TextView group2;

  @NonNull
  public final android.widget.TextView group3;

  @NonNull
  public final android.widget.ImageView leftBg;

  @NonNull
  public final com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout;

  @NonNull
  public final android.widget.ImageView nextIcon;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagResultTag;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup;

  @NonNull
  public final android.widget.TextView sendGiftText;

  @NonNull
  public final android.widget.TextView tvCountDownTime;

  @NonNull
  public final android.widget.TextView tvResultFlag;

  @NonNull
  public final android.widget.TextView tvResultNum;

  @NonNull
  public final android.widget.TextView tvWinDiamond;

  @NonNull
  public final android.widget.ImageView tvWinDiamondTag;

  @NonNull
  public final android.widget.TextView winnersCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout winnersLayout;

  protected LuckyNumberBasicResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View giftGroup, android.widget.ImageView giftLogo, android.widget.TextView giftPrice, android.widget.LinearLayout groupContainer, android.widget.TextView group1, android.widget.TextView group2, android.widget.TextView group3, android.widget.ImageView leftBg, com.jalmezo.commonmodule.game.view.GameLuckyPacketView luckyPacketLayout, android.widget.ImageView nextIcon, com.jalmezo.commonmodule.widget.RawPagImageView pagResultTag, android.widget.TextView resultText, androidx.constraintlayout.widget.ConstraintLayout rightLayout, androidx.constraintlayout.widget.ConstraintLayout sendGiftLayoutWithGroup, android.widget.TextView sendGiftText, android.widget.TextView tvCountDownTime, android.widget.TextView tvResultFlag, android.widget.TextView tvResultNum, android.widget.TextView tvWinDiamond, android.widget.ImageView tvWinDiamondTag, android.widget.TextView winnersCount, androidx.constraintlayout.widget.ConstraintLayout winnersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftGroup = giftGroup;
    this.giftLogo = giftLogo;
    this.giftPrice = giftPrice;
    this.groupContainer = groupContainer;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.leftBg = leftBg;
    this.luckyPacketLayout = luckyPacketLayout;
    this.nextIcon = nextIcon;
    this.pagResultTag = pagResultTag;
    this.resultText = resultText;
    this.rightLayout = rightLayout;
    this.sendGiftLayoutWithGroup = sendGiftLayoutWithGroup;
    this.sendGiftText = sendGiftText;
    this.tvCountDownTime = tvCountDownTime;
    this.tvResultFlag = tvResultFlag;
    this.tvResultNum = tvResultNum;
    this.tvWinDiamond = tvWinDiamond;
    this.tvWinDiamondTag = tvWinDiamondTag;
    this.winnersCount = winnersCount;
    this.winnersLayout = winnersLayout;
  }

  @NonNull
  public static LuckyNumberBasicResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyNumberBasicResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LuckyNumberBasicResultLayoutBinding)inflateInternal(inflater, R.layout.lucky_number_basic_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyNumberBasicResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyNumberBasicResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LuckyNumberBasicResultLayoutBinding)inflateInternal(inflater, R.layout.lucky_number_basic_result_layout, null, false, component);
  }

  public static LuckyNumberBasicResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyNumberBasicResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyNumberBasicResultLayoutBinding)bind(component, view, R.layout.lucky_number_basic_result_layout);
  }
}
