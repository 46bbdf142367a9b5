package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserReceivedLitGiftListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.ImageView giftImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout limitedBg;

  @NonNull
  public final android.widget.TextView limitedGiftCount;

  @NonNull
  public final android.widget.ImageView limitedUserHead;

  @NonNull
  public final android.view.View naming_motion_label_new;

  @NonNull
  public final android.view.View naming_motion_label_top;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout normalBg;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagNewTag;

  @NonNull
  public final android.widget.TextView tvLimitedRank;

  @NonNull
  public final android.widget.ImageView userHead;

  @NonNull
  public final android.widget.TextView userName;

  protected ItemUserReceivedLitGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView giftCount, android.widget.ImageView giftImg, androidx.constraintlayout.widget.ConstraintLayout limitedBg, android.widget.TextView limitedGiftCount, android.widget.ImageView limitedUserHead, android.view.View naming_motion_label_new, android.view.View naming_motion_label_top, androidx.constraintlayout.widget.ConstraintLayout normalBg, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagNewTag, android.widget.TextView tvLimitedRank, android.widget.ImageView userHead, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCount = giftCount;
    this.giftImg = giftImg;
    this.limitedBg = limitedBg;
    this.limitedGiftCount = limitedGiftCount;
    this.limitedUserHead = limitedUserHead;
    this.naming_motion_label_new = naming_motion_label_new;
    this.naming_motion_label_top = naming_motion_label_top;
    this.normalBg = normalBg;
    this.pagNewTag = pagNewTag;
    this.tvLimitedRank = tvLimitedRank;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  public static ItemUserReceivedLitGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReceivedLitGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserReceivedLitGiftListBinding)inflateInternal(inflater, R.layout.item_user_received_lit_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserReceivedLitGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReceivedLitGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserReceivedLitGiftListBinding)inflateInternal(inflater, R.layout.item_user_received_lit_gift_list, null, false, component);
  }

  public static ItemUserReceivedLitGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReceivedLitGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserReceivedLitGiftListBinding)bind(component, view, R.layout.item_user_received_lit_gift_list);
  }
}
