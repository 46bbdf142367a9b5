package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWallGiftNamingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.TextView giftEnergy;

  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout giftInfoLayout;

  @NonNull
  public final android.widget.ImageView lightGiftImage;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout lightHeadView;

  @NonNull
  public final android.widget.TextView lightSendUserName;

  @NonNull
  public final android.widget.TextView lightToUserName;

  @NonNull
  public final android.widget.ImageView lightUserHeadCircle;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout myHeadView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout namingInfoLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout namingUserHead;

  @NonNull
  public final android.widget.TextView namingUserName;

  @NonNull
  public final android.widget.TextView sendGift;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toNamingLayout;

  protected DialogWallGiftNamingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.TextView dialogTitle, android.widget.TextView giftCount, android.widget.TextView giftEnergy, android.widget.ImageView giftImage, androidx.constraintlayout.widget.ConstraintLayout giftInfoLayout, android.widget.ImageView lightGiftImage, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout lightHeadView, android.widget.TextView lightSendUserName, android.widget.TextView lightToUserName, android.widget.ImageView lightUserHeadCircle, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout myHeadView, androidx.constraintlayout.widget.ConstraintLayout namingInfoLayout, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout namingUserHead, android.widget.TextView namingUserName, android.widget.TextView sendGift, androidx.constraintlayout.widget.ConstraintLayout toNamingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.dialogTitle = dialogTitle;
    this.giftCount = giftCount;
    this.giftEnergy = giftEnergy;
    this.giftImage = giftImage;
    this.giftInfoLayout = giftInfoLayout;
    this.lightGiftImage = lightGiftImage;
    this.lightHeadView = lightHeadView;
    this.lightSendUserName = lightSendUserName;
    this.lightToUserName = lightToUserName;
    this.lightUserHeadCircle = lightUserHeadCircle;
    this.myHeadView = myHeadView;
    this.namingInfoLayout = namingInfoLayout;
    this.namingUserHead = namingUserHead;
    this.namingUserName = namingUserName;
    this.sendGift = sendGift;
    this.toNamingLayout = toNamingLayout;
  }

  @NonNull
  public static DialogWallGiftNamingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWallGiftNamingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWallGiftNamingLayoutBinding)inflateInternal(inflater, R.layout.dialog_wall_gift_naming_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWallGiftNamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWallGiftNamingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogWallGiftNamingLayoutBinding)inflateInternal(inflater, R.layout.dialog_wall_gift_naming_layout, null, false, component);
  }

  public static DialogWallGiftNamingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWallGiftNamingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWallGiftNamingLayoutBinding)bind(component, view, R.layout.dialog_wall_gift_naming_layout);
  }
}
