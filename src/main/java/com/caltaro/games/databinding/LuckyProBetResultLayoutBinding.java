/*
 * Holds typed references to every id-bearing view of the lucky_pro_bet_result_layout resource, so
 * callers can reach them without findViewById lookups. Each static bind and inflate method hands
 * that layout id to the data binding library, which builds the concrete subclass that fills the
 * fields. Callers then read or change the public view fields directly. The fields are assigned
 * once in the constructor and never reassigned, so a binding stays tied to one inflated view tree.
 * Overloads without a component argument pass DataBindingUtil's default component into the
 * variants that take one.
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
import com.jalmezo.commonmodule.limitedgift.view.GradientTextView;

public abstract class LuckyProBetResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout betResultLayout;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView diamondIcon;

  /**
   * Both Group fields are ConstraintLayout groups: changing a Group's visibility applies to each
   * view it references in the layout, so one call shows or hides a whole set of views.
   */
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
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivLoseFlag;

  @NonNull
  public final ImageView ivWinFlag;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final GameLuckyPacketView luckyPacketLayout;

  @NonNull
  public final LinearLayout resultNumberLayout;

  @NonNull
  public final CMSpecialFontTextView resultText;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout sendGiftLayoutWithGroup;

  @NonNull
  public final TextView sendGiftText;

  @NonNull
  public final View space;

  @NonNull
  public final GradientTextView tvDiamondCount;

  @NonNull
  public final CMSpecialFontTextView tvResultFlag;

  @NonNull
  public final CMSpecialFontTextView tvResultNum;

  @NonNull
  public final CMSpecialFontTextView tvRewardOdds;

  @NonNull
  public final Group winGroup;

  /**
   * Subclasses pass views already found in the inflated tree, and each argument is stored in its
   * matching field. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  public LuckyProBetResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout betResultLayout, ImageView bottomBg,
      ImageView diamondIcon, Group giftGroup, ImageView giftLogo, TextView giftPrice,
      TextView group1, TextView group2, TextView group3, ConstraintLayout groupContainer,
      ImageView ivDiamondIcon, ImageView ivLoseFlag, ImageView ivWinFlag, ImageView leftBg,
      GameLuckyPacketView luckyPacketLayout, LinearLayout resultNumberLayout,
      CMSpecialFontTextView resultText, ConstraintLayout rightLayout,
      ConstraintLayout sendGiftLayoutWithGroup, TextView sendGiftText, View space,
      GradientTextView tvDiamondCount, CMSpecialFontTextView tvResultFlag,
      CMSpecialFontTextView tvResultNum, CMSpecialFontTextView tvRewardOdds, Group winGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betResultLayout = betResultLayout;
    this.bottomBg = bottomBg;
    this.diamondIcon = diamondIcon;
    this.giftGroup = giftGroup;
    this.giftLogo = giftLogo;
    this.giftPrice = giftPrice;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupContainer = groupContainer;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivLoseFlag = ivLoseFlag;
    this.ivWinFlag = ivWinFlag;
    this.leftBg = leftBg;
    this.luckyPacketLayout = luckyPacketLayout;
    this.resultNumberLayout = resultNumberLayout;
    this.resultText = resultText;
    this.rightLayout = rightLayout;
    this.sendGiftLayoutWithGroup = sendGiftLayoutWithGroup;
    this.sendGiftText = sendGiftText;
    this.space = space;
    this.tvDiamondCount = tvDiamondCount;
    this.tvResultFlag = tvResultFlag;
    this.tvResultNum = tvResultNum;
    this.tvRewardOdds = tvRewardOdds;
    this.winGroup = winGroup;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static LuckyProBetResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyProBetResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library choose the concrete binding for this layout; the
    // cast narrows the base ViewDataBinding it returns.
    return (LuckyProBetResultLayoutBinding)bind(component, view, R.layout.lucky_pro_bet_result_layout);
  }

  @NonNull
  public static LuckyProBetResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyProBetResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the new tree, and when attachToRoot is true the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyProBetResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // created for the new tree, cast to this type.
    return (LuckyProBetResultLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_bet_result_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LuckyProBetResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false builds the tree detached, so the root's XML layout attributes are not
    // resolved against any parent.
    return (LuckyProBetResultLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_bet_result_layout, null, false, component);
  }
}
