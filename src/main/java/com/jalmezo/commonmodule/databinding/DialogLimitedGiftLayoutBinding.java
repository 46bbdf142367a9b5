package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLimitedGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.limitedgift.view.LimitedGalleryView galleryView;

  @NonNull
  public final android.widget.TextView giftLeftCount;

  @NonNull
  public final android.widget.TextView giftName;

  @NonNull
  public final com.jalmezo.commonmodule.limitedgift.view.LimitedGiftRecordView giftRecordView;

  @NonNull
  public final android.widget.TextView giftTotalCount;

  @NonNull
  public final android.widget.ImageView ivSoldOut;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout previewGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rankGroup;

  @NonNull
  public final com.jalmezo.commonmodule.limitedgift.view.LimitedRemindUserView remindUserView;

  @NonNull
  public final android.widget.TextView tvCountDownTime;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvGiftRank;

  protected DialogLimitedGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.limitedgift.view.LimitedGalleryView galleryView, android.widget.TextView giftLeftCount, android.widget.TextView giftName, com.jalmezo.commonmodule.limitedgift.view.LimitedGiftRecordView giftRecordView, android.widget.TextView giftTotalCount, android.widget.ImageView ivSoldOut, androidx.constraintlayout.widget.ConstraintLayout previewGroup, androidx.constraintlayout.widget.ConstraintLayout rankGroup, com.jalmezo.commonmodule.limitedgift.view.LimitedRemindUserView remindUserView, android.widget.TextView tvCountDownTime, android.widget.TextView tvGiftPrice, android.widget.TextView tvGiftRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryView = galleryView;
    this.giftLeftCount = giftLeftCount;
    this.giftName = giftName;
    this.giftRecordView = giftRecordView;
    this.giftTotalCount = giftTotalCount;
    this.ivSoldOut = ivSoldOut;
    this.previewGroup = previewGroup;
    this.rankGroup = rankGroup;
    this.remindUserView = remindUserView;
    this.tvCountDownTime = tvCountDownTime;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftRank = tvGiftRank;
  }

  @NonNull
  public static DialogLimitedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLimitedGiftLayoutBinding)inflateInternal(inflater, R.layout.dialog_limited_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLimitedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLimitedGiftLayoutBinding)inflateInternal(inflater, R.layout.dialog_limited_gift_layout, null, false, component);
  }

  public static DialogLimitedGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitedGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLimitedGiftLayoutBinding)bind(component, view, R.layout.dialog_limited_gift_layout);
  }
}
