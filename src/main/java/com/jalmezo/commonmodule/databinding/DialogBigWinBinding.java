/*
 * Holds typed references to the views of the dialog_big_win layout and offers static factories
 * that produce a binding for it. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with R.layout.dialog_big_win. The bind overloads funnel into the base class's bind for a view
 * that is already inflated. DialogBigWinBindingImpl maps the inflated tree and hands each view to
 * this class's constructor in parameter order. The fields are assigned once there and read
 * directly by callers afterwards.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CMStrokeTextView;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.FixedTextureVideoView;
import com.jalmezo.commonmodule.widget.MaxWidthRecyclerView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

/**
 * Every view field is public, final and set once by the constructor, and callers read the views
 * straight from these fields.
 */
public abstract class DialogBigWinBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order as the constructor parameters, and
   * DialogBigWinBindingImpl must pass its casts in that order too.
   */
  @NonNull
  public final ConstraintLayout clPoolInfo;

  /**
   * Comes from slot 1, the first id in the Impl's table. The outermost view is slot 0 and has no
   * field here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSendGift;

  @NonNull
  public final ConstraintLayout clWinPacket;

  /**
   * Set from the view with id clyt_big_winner, slot 35 in the Impl.
   */
  @NonNull
  public final ConstraintLayout clytBigWinner;

  @NonNull
  public final CustomNavigationBar customNavigationBar;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  @NonNull
  public final MaxWidthRecyclerView giftRecyclerView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final MaxWidthRecyclerView headRecyclerView;

  @NonNull
  public final ImageView ivBigWin;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Filled from id iv_line, slot 32.
   */
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final ImageView ivPacketDiamond;

  @NonNull
  public final CircleImageView ivPacketHead;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSendGiftBg;

  @NonNull
  public final ImageView ivToGiftBoard;

  /**
   * Filled from id iv_top_1, slot 36.
   */
  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTopDiamond;

  @NonNull
  public final CircleImageView ivTopHead;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RawPagImageView pagCoin;

  @NonNull
  public final ImageView pagPoolBg;

  @NonNull
  public final RawPagImageView pagStart;

  @NonNull
  public final RawPagImageView pagWin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBarrage;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final AppCompatTextView tvBigWinCloseTip;

  @NonNull
  public final AppCompatTextView tvBigWinTip;

  @NonNull
  public final AppCompatTextView tvBigWinValue;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount18;

  @NonNull
  public final TextView tvCount58;

  @NonNull
  public final TextView tvCount88;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPacketDes;

  @NonNull
  public final TextView tvPacketEnergy;

  @NonNull
  public final CMStrokeTextView tvSendGift;

  @NonNull
  public final TextView tvTopEnergy;

  @NonNull
  public final TextView tvTopName;

  /**
   * The last constructor parameter, filled from slot 2 in the Impl.
   */
  @NonNull
  public final FixedTextureVideoView videoBg;

  /**
   * Only assigns fields. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields to track, and DialogBigWinBindingImpl passes 0.
   */
  public DialogBigWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPoolInfo, ConstraintLayout clRoot, ConstraintLayout clSendGift,
      ConstraintLayout clWinPacket, ConstraintLayout clytBigWinner,
      CustomNavigationBar customNavigationBar, GiftControlLayout giftControlLayout,
      MaxWidthRecyclerView giftRecyclerView, ConstraintLayout headLayout,
      MaxWidthRecyclerView headRecyclerView, ImageView ivBigWin, ImageView ivBonus,
      ImageView ivHistory, ImageView ivLine, ImageView ivMoney, ImageView ivPacket,
      ImageView ivPacketDiamond, CircleImageView ivPacketHead, ImageView ivRule,
      ImageView ivSendGiftBg, ImageView ivToGiftBoard, ImageView ivTop1, ImageView ivTopDiamond,
      CircleImageView ivTopHead, LinearLayout llMoney, RawPagImageView pagCoin, ImageView pagPoolBg,
      RawPagImageView pagStart, RawPagImageView pagWin, ProgressBar progressBar,
      RecyclerView rvBarrage, ImageView switchBtn, AppCompatTextView tvBigWinCloseTip,
      AppCompatTextView tvBigWinTip, AppCompatTextView tvBigWinValue, TextView tvCount1,
      TextView tvCount18, TextView tvCount58, TextView tvCount88, TextView tvMoney,
      TextView tvPacketDes, TextView tvPacketEnergy, CMStrokeTextView tvSendGift,
      TextView tvTopEnergy, TextView tvTopName, FixedTextureVideoView videoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoolInfo = clPoolInfo;
    this.clRoot = clRoot;
    this.clSendGift = clSendGift;
    this.clWinPacket = clWinPacket;
    this.clytBigWinner = clytBigWinner;
    this.customNavigationBar = customNavigationBar;
    this.giftControlLayout = giftControlLayout;
    this.giftRecyclerView = giftRecyclerView;
    this.headLayout = headLayout;
    this.headRecyclerView = headRecyclerView;
    this.ivBigWin = ivBigWin;
    this.ivBonus = ivBonus;
    this.ivHistory = ivHistory;
    this.ivLine = ivLine;
    this.ivMoney = ivMoney;
    this.ivPacket = ivPacket;
    this.ivPacketDiamond = ivPacketDiamond;
    this.ivPacketHead = ivPacketHead;
    this.ivRule = ivRule;
    this.ivSendGiftBg = ivSendGiftBg;
    this.ivToGiftBoard = ivToGiftBoard;
    this.ivTop1 = ivTop1;
    this.ivTopDiamond = ivTopDiamond;
    this.ivTopHead = ivTopHead;
    this.llMoney = llMoney;
    this.pagCoin = pagCoin;
    this.pagPoolBg = pagPoolBg;
    this.pagStart = pagStart;
    this.pagWin = pagWin;
    this.progressBar = progressBar;
    this.rvBarrage = rvBarrage;
    this.switchBtn = switchBtn;
    this.tvBigWinCloseTip = tvBigWinCloseTip;
    this.tvBigWinTip = tvBigWinTip;
    this.tvBigWinValue = tvBigWinValue;
    this.tvCount1 = tvCount1;
    this.tvCount18 = tvCount18;
    this.tvCount58 = tvCount58;
    this.tvCount88 = tvCount88;
    this.tvMoney = tvMoney;
    this.tvPacketDes = tvPacketDes;
    this.tvPacketEnergy = tvPacketEnergy;
    this.tvSendGift = tvSendGift;
    this.tvTopEnergy = tvTopEnergy;
    this.tvTopName = tvTopName;
    this.videoBg = videoBg;
  }

  /**
   * Inflates R.layout.dialog_big_win under the given parent with the default component. When
   * attachToRoot is false, the parent only supplies layout params.
   */
  @NonNull
  public static DialogBigWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The non-deprecated form above passes
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static DialogBigWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal, which inflates the layout id and returns its
    // binding typed by the generic argument.
    return ViewDataBinding.<DialogBigWinBinding>inflateInternal(inflater, R.layout.dialog_big_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it delegates with the default component, so the result has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout params from the XML are not resolved
    // against any parent.
    return ViewDataBinding.<DialogBigWinBinding>inflateInternal(inflater, R.layout.dialog_big_win, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_big_win, using the default component.
   */
  public static DialogBigWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigWinBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this call reaches ViewDataBinding's static bind(Object, View, int)
    // rather than the two-argument overload above, so it does not recurse. The layout id tells the
    // base class which binding to build.
    return (DialogBigWinBinding)bind(component, view, R.layout.dialog_big_win);
  }
}
