package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GiftChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final android.widget.TextView fromName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.rollingtext.CMRollingTextView giftCount;

  @NonNull
  public final android.widget.TextView giftCountX;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.LinearLayout llGiftCount;

  @NonNull
  public final android.widget.LinearLayout llToNameContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.LuckyNumWinView luckyNumWinView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout namingInfoLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagNaming;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlGiftInfo;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView svgaGiftChannelBg;

  @NonNull
  public final android.widget.LinearLayout topwin;

  @NonNull
  public final com.jalmezo.commonmodule.widget.MarqueeTextView tvLuckyWinBottom;

  @NonNull
  public final android.widget.TextView tvToName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.MarqueeTextView tvWin;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView userHead;

  @NonNull
  public final android.widget.FrameLayout viewItemBg;

  protected GiftChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView fromName, com.jalmezo.commonmodule.widget.giftlayout.rollingtext.CMRollingTextView giftCount, android.widget.TextView giftCountX, android.widget.ImageView ivGift, android.widget.LinearLayout llGiftCount, android.widget.LinearLayout llToNameContent, com.jalmezo.commonmodule.widget.giftlayout.LuckyNumWinView luckyNumWinView, androidx.constraintlayout.widget.ConstraintLayout namingInfoLayout, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagNaming, androidx.constraintlayout.widget.ConstraintLayout rlGiftInfo, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead, com.jalmezo.commonmodule.widget.RawPagSmallImageView svgaGiftChannelBg, android.widget.LinearLayout topwin, com.jalmezo.commonmodule.widget.MarqueeTextView tvLuckyWinBottom, android.widget.TextView tvToName, com.jalmezo.commonmodule.widget.MarqueeTextView tvWin, com.jalmezo.commonmodule.widget.roundview.CircleImageView userHead, android.widget.FrameLayout viewItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.fromName = fromName;
    this.giftCount = giftCount;
    this.giftCountX = giftCountX;
    this.ivGift = ivGift;
    this.llGiftCount = llGiftCount;
    this.llToNameContent = llToNameContent;
    this.luckyNumWinView = luckyNumWinView;
    this.namingInfoLayout = namingInfoLayout;
    this.pagNaming = pagNaming;
    this.rlGiftInfo = rlGiftInfo;
    this.rlHead = rlHead;
    this.svgaGiftChannelBg = svgaGiftChannelBg;
    this.topwin = topwin;
    this.tvLuckyWinBottom = tvLuckyWinBottom;
    this.tvToName = tvToName;
    this.tvWin = tvWin;
    this.userHead = userHead;
    this.viewItemBg = viewItemBg;
  }

  @NonNull
  public static GiftChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftChannelLayoutBinding)inflateInternal(inflater, R.layout.gift_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GiftChannelLayoutBinding)inflateInternal(inflater, R.layout.gift_channel_layout, null, false, component);
  }

  public static GiftChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftChannelLayoutBinding)bind(component, view, R.layout.gift_channel_layout);
  }
}
