package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GiftBoardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGiftLevelInfo;

  @NonNull
  public final android.widget.TextView customGiftInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customGiftInfoLayout;

  @NonNull
  public final android.widget.ImageView customImage;

  @NonNull
  public final android.widget.TextView customSign;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout diyLayout;

  @NonNull
  public final android.view.View diyNext;

  @NonNull
  public final android.widget.LinearLayout llDesc;

  @NonNull
  public final android.widget.LinearLayout llUpgradeGiftNum;

  @NonNull
  public final android.widget.LinearLayout llView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftUploadInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendLimitedGiftLayout;

  @NonNull
  public final android.widget.TextView tvLevelGiftInfo;

  @NonNull
  public final com.jalmezo.commonmodule.limitedgift.view.LimitedGiftTextViewWithStoke tvSendLimitedGift;

  @NonNull
  public final android.widget.TextView tvUpgradeNum;

  @NonNull
  public final android.widget.ProgressBar vLevelProgress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vLevelProgressMaskBg;

  protected GiftBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clGiftLevelInfo, android.widget.TextView customGiftInfo, androidx.constraintlayout.widget.ConstraintLayout customGiftInfoLayout, android.widget.ImageView customImage, android.widget.TextView customSign, android.widget.TextView desc, androidx.constraintlayout.widget.ConstraintLayout diyLayout, android.view.View diyNext, android.widget.LinearLayout llDesc, android.widget.LinearLayout llUpgradeGiftNum, android.widget.LinearLayout llView, androidx.recyclerview.widget.RecyclerView rvGiftUploadInfo, androidx.constraintlayout.widget.ConstraintLayout sendLimitedGiftLayout, android.widget.TextView tvLevelGiftInfo, com.jalmezo.commonmodule.limitedgift.view.LimitedGiftTextViewWithStoke tvSendLimitedGift, android.widget.TextView tvUpgradeNum, android.widget.ProgressBar vLevelProgress, androidx.constraintlayout.widget.ConstraintLayout vLevelProgressMaskBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftLevelInfo = clGiftLevelInfo;
    this.customGiftInfo = customGiftInfo;
    this.customGiftInfoLayout = customGiftInfoLayout;
    this.customImage = customImage;
    this.customSign = customSign;
    this.desc = desc;
    this.diyLayout = diyLayout;
    this.diyNext = diyNext;
    this.llDesc = llDesc;
    this.llUpgradeGiftNum = llUpgradeGiftNum;
    this.llView = llView;
    this.rvGiftUploadInfo = rvGiftUploadInfo;
    this.sendLimitedGiftLayout = sendLimitedGiftLayout;
    this.tvLevelGiftInfo = tvLevelGiftInfo;
    this.tvSendLimitedGift = tvSendLimitedGift;
    this.tvUpgradeNum = tvUpgradeNum;
    this.vLevelProgress = vLevelProgress;
    this.vLevelProgressMaskBg = vLevelProgressMaskBg;
  }

  @NonNull
  public static GiftBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftBoardBinding)inflateInternal(inflater, R.layout.gift_board, root, attachToRoot, component);
  }

  @NonNull
  public static GiftBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GiftBoardBinding)inflateInternal(inflater, R.layout.gift_board, null, false, component);
  }

  public static GiftBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftBoardBinding)bind(component, view, R.layout.gift_board);
  }
}
