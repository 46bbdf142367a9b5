package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserDetailGiftHonorWallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civUserHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.ImageView imgGiftPic;

  @NonNull
  public final android.widget.TextView limitedGiftCount;

  @NonNull
  public final android.widget.ImageView limitedUserHead;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagNewTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagTopTag;

  @NonNull
  public final android.widget.TextView tvLimitedRank;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vGiftBg;

  protected ItemUserDetailGiftHonorWallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civUserHead, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.TextView giftCount, android.widget.ImageView imgGiftPic, android.widget.TextView limitedGiftCount, android.widget.ImageView limitedUserHead, android.view.View line, android.view.View line2, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagNewTag, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagTopTag, android.widget.TextView tvLimitedRank, android.widget.TextView tvUserName, androidx.constraintlayout.widget.ConstraintLayout vGiftBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.clContent = clContent;
    this.giftCount = giftCount;
    this.imgGiftPic = imgGiftPic;
    this.limitedGiftCount = limitedGiftCount;
    this.limitedUserHead = limitedUserHead;
    this.line = line;
    this.line2 = line2;
    this.pagNewTag = pagNewTag;
    this.pagTopTag = pagTopTag;
    this.tvLimitedRank = tvLimitedRank;
    this.tvUserName = tvUserName;
    this.vGiftBg = vGiftBg;
  }

  @NonNull
  public static ItemUserDetailGiftHonorWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailGiftHonorWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserDetailGiftHonorWallBinding)inflateInternal(inflater, R.layout.item_user_detail_gift_honor_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailGiftHonorWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailGiftHonorWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserDetailGiftHonorWallBinding)inflateInternal(inflater, R.layout.item_user_detail_gift_honor_wall, null, false, component);
  }

  public static ItemUserDetailGiftHonorWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailGiftHonorWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserDetailGiftHonorWallBinding)bind(component, view, R.layout.item_user_detail_gift_honor_wall);
  }
}
