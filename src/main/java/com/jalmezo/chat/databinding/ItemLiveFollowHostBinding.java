package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveFollowHostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addFollowLayout;

  @NonNull
  public final android.widget.ImageView callBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout callLayout;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView ivMsgMore;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView ivMsgMoreNotify;

  @NonNull
  public final com.jalmezo.videochat.view.VoiceTranslateManualView ivTranslate;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView msgTipText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout privateMsgLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout remindUserHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendGiftLayout;

  @NonNull
  public final android.widget.TextView translateTv;

  protected ItemLiveFollowHostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout addFollowLayout, android.widget.ImageView callBtn, androidx.constraintlayout.widget.ConstraintLayout callLayout, android.widget.TextView contentTv, android.widget.TextView giftCount, android.widget.ImageView giftImage, com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView ivMsgMore, com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView ivMsgMoreNotify, com.jalmezo.videochat.view.VoiceTranslateManualView ivTranslate, android.view.View line, android.widget.TextView msgTipText, androidx.constraintlayout.widget.ConstraintLayout privateMsgLayout, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout remindUserHead, androidx.constraintlayout.widget.ConstraintLayout sendGiftLayout, android.widget.TextView translateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFollowLayout = addFollowLayout;
    this.callBtn = callBtn;
    this.callLayout = callLayout;
    this.contentTv = contentTv;
    this.giftCount = giftCount;
    this.giftImage = giftImage;
    this.ivMsgMore = ivMsgMore;
    this.ivMsgMoreNotify = ivMsgMoreNotify;
    this.ivTranslate = ivTranslate;
    this.line = line;
    this.msgTipText = msgTipText;
    this.privateMsgLayout = privateMsgLayout;
    this.remindUserHead = remindUserHead;
    this.sendGiftLayout = sendGiftLayout;
    this.translateTv = translateTv;
  }

  @NonNull
  public static ItemLiveFollowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFollowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveFollowHostBinding)inflateInternal(inflater, R.layout.item_live_follow_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveFollowHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFollowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveFollowHostBinding)inflateInternal(inflater, R.layout.item_live_follow_host, null, false, component);
  }

  public static ItemLiveFollowHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveFollowHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveFollowHostBinding)bind(component, view, R.layout.item_live_follow_host);
  }
}
