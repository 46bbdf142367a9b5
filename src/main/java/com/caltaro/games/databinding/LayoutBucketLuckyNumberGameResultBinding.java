/*
 * Holds typed, final references to the views of the lucky number game result layout, and offers
 * static ways to get that holder, either by inflating the layout resource or by binding to a view
 * already inflated from it. Every inflate and bind entry point ends in the data binding library's
 * inflateInternal or bind with R.layout.layout_bucket_lucky_number_game_result, which creates a
 * concrete subclass and passes the found views up through the constructor. The shorter overloads
 * only add DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so
 * callers get instances only through these factories.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.widget.CMSpecialFontTextView;
import com.jalmezo.commonmodule.game.view.GameLuckyPacketView;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class LayoutBucketLuckyNumberGameResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a view shown or hidden at runtime
   * keeps the same reference for the life of the binding.
   */
  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final Group giftGroup;

  @NonNull
  public final ImageView giftLogo;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final TextView group1;

  @NonNull
  public final TextView group2;

  @NonNull
  public final TextView group3;

  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final ImageView ivTimerBg;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final LinearLayout llResultInfoContent;

  @NonNull
  public final GameLuckyPacketView luckyPacketLayout;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final RawPagImageView pagResultTag;

  @NonNull
  public final CMSpecialFontTextView resultText;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout sendGiftLayoutWithGroup;

  @NonNull
  public final TextView sendGiftText;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final CMSpecialFontTextView tvResultFlag;

  @NonNull
  public final CMSpecialFontTextView tvResultNum;

  @NonNull
  public final TextView tvWinDiamond;

  @NonNull
  public final ImageView tvWinDiamondTag;

  @NonNull
  public final ImageView winnerImg;

  @NonNull
  public final TextView winnersCount;

  @NonNull
  public final ConstraintLayout winnersLayout;

  @NonNull
  public final TextView winnersText;

  /**
   * Views arrive in alphabetical field order, not layout order, and a subclass must pass them in
   * exactly this order. Several neighbouring parameters share a type, so swapping group1 and
   * group2, for example, would still compile and leave each field holding the other TextView.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public LayoutBucketLuckyNumberGameResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomBg, ImageView diamondIcon, Group giftGroup,
      ImageView giftLogo, TextView giftPrice, TextView group1, TextView group2, TextView group3,
      ConstraintLayout groupContainer, ImageView ivTimerBg, ImageView leftBg,
      LinearLayout llResultInfoContent, GameLuckyPacketView luckyPacketLayout, ImageView nextIcon,
      RawPagImageView pagResultTag, CMSpecialFontTextView resultText, ConstraintLayout rightLayout,
      ConstraintLayout sendGiftLayoutWithGroup, TextView sendGiftText, TextView tvCountDownTime,
      CMSpecialFontTextView tvResultFlag, CMSpecialFontTextView tvResultNum, TextView tvWinDiamond,
      ImageView tvWinDiamondTag, ImageView winnerImg, TextView winnersCount,
      ConstraintLayout winnersLayout, TextView winnersText) {
    // The component and root view go to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.diamondIcon = diamondIcon;
    this.giftGroup = giftGroup;
    this.giftLogo = giftLogo;
    this.giftPrice = giftPrice;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupContainer = groupContainer;
    this.ivTimerBg = ivTimerBg;
    this.leftBg = leftBg;
    this.llResultInfoContent = llResultInfoContent;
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
    this.winnerImg = winnerImg;
    this.winnersCount = winnersCount;
    this.winnersLayout = winnersLayout;
    this.winnersText = winnersText;
  }

  @NonNull
  public static LayoutBucketLuckyNumberGameResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBucketLuckyNumberGameResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBucketLuckyNumberGameResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view; with a non-null root and attachToRoot true, that view becomes a child of root.
    return ViewDataBinding.<LayoutBucketLuckyNumberGameResultBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBucketLuckyNumberGameResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root view that gets no layout params from any
    // parent.
    return ViewDataBinding.<LayoutBucketLuckyNumberGameResultBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_result, null, false, component);
  }

  public static LayoutBucketLuckyNumberGameResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyNumberGameResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind works from the layout id and returns the general ViewDataBinding type, so
    // the result is cast to this class.
    return (LayoutBucketLuckyNumberGameResultBinding)bind(component, view, R.layout.layout_bucket_lucky_number_game_result);
  }
}
