package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView civUserHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView imageMoment;

  @NonNull
  public final android.widget.ImageView imgDeleteBg;

  @NonNull
  public final android.widget.ImageView imgGiftPic;

  @NonNull
  public final android.widget.ImageView imgLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llContent;

  @NonNull
  public final android.widget.RelativeLayout rlCompilationsNum;

  @NonNull
  public final android.widget.TextView tvCompilationsNum;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvMomentContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.view.View viewBottomLine;

  @NonNull
  public final android.view.View viewRightLine;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipdrawable;

  protected ItemMomentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView civUserHead, com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView imageMoment, android.widget.ImageView imgDeleteBg, android.widget.ImageView imgGiftPic, android.widget.ImageView imgLabel, androidx.constraintlayout.widget.ConstraintLayout llContent, android.widget.RelativeLayout rlCompilationsNum, android.widget.TextView tvCompilationsNum, android.widget.TextView tvContent, android.widget.TextView tvMomentContent, android.widget.TextView tvTime, android.widget.TextView tvTitle, android.widget.TextView tvUnit, android.view.View viewBottomLine, android.view.View viewRightLine, com.jalmezo.commonmodule.widget.VipDrawable vipdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.imageMoment = imageMoment;
    this.imgDeleteBg = imgDeleteBg;
    this.imgGiftPic = imgGiftPic;
    this.imgLabel = imgLabel;
    this.llContent = llContent;
    this.rlCompilationsNum = rlCompilationsNum;
    this.tvCompilationsNum = tvCompilationsNum;
    this.tvContent = tvContent;
    this.tvMomentContent = tvMomentContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewBottomLine = viewBottomLine;
    this.viewRightLine = viewRightLine;
    this.vipdrawable = vipdrawable;
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentNotificationBinding)inflateInternal(inflater, R.layout.item_moment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentNotificationBinding)inflateInternal(inflater, R.layout.item_moment_notification, null, false, component);
  }

  public static ItemMomentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentNotificationBinding)bind(component, view, R.layout.item_moment_notification);
  }
}
