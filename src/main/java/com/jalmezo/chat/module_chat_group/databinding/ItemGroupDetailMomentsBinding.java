package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupDetailMomentsBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout clGift;

  @NonNull
  public final android.widget.ImageView flFollow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flHotComment;

  @NonNull
  public final android.widget.FrameLayout flNineGrid;

  @NonNull
  public final android.widget.FrameLayout flReview;

  @NonNull
  public final android.widget.ImageView ivComment;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivGiftSelect;

  @NonNull
  public final android.widget.ImageView ivGiftUnSelect;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ivHotCommentPicture;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivSexIcon;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivUserHead;

  @NonNull
  public final android.widget.ImageView ivUserState;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel;

  @NonNull
  public final android.widget.ImageView ivZan;

  @NonNull
  public final android.widget.ImageView ivZanSelect;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.LinearLayout llFollowLine;

  @NonNull
  public final android.widget.LinearLayout llGift;

  @NonNull
  public final android.widget.LinearLayout llHotCommentTag;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final android.widget.LinearLayout llTools;

  @NonNull
  public final android.widget.LinearLayout llUserName;

  @NonNull
  public final android.widget.LinearLayout llZan;

  @NonNull
  public final com.jalmezo.moment.view.NinePictureLayout nineLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView svgUserState;

  @NonNull
  public final android.widget.TextView tvCommentNum;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  @NonNull
  public final android.widget.TextView tvHotCommentContent;

  @NonNull
  public final android.widget.TextView tvHotCommentNum;

  @NonNull
  public final android.widget.TextView tvPublishTime;

  @NonNull
  public final android.widget.TextView tvUsername;

  @NonNull
  public final android.widget.TextView tvZanNum;

  @NonNull
  public final com.jalmezo.shortvideo.view.MomentItemVideoView videoplayer;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View viewBottomEndLine;

  @NonNull
  public final android.view.View viewBottomLine;

  @NonNull
  public final android.view.View viewBottomWhiteLine;

  protected ItemGroupDetailMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout clGift, android.widget.ImageView flFollow, androidx.constraintlayout.widget.ConstraintLayout flHotComment, android.widget.FrameLayout flNineGrid, android.widget.FrameLayout flReview, android.widget.ImageView ivComment, android.widget.ImageView ivCountry, android.widget.ImageView ivGiftSelect, android.widget.ImageView ivGiftUnSelect, com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ivHotCommentPicture, android.widget.ImageView ivMore, android.widget.ImageView ivSexIcon, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivUserHead, android.widget.ImageView ivUserState, com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel, android.widget.ImageView ivZan, android.widget.ImageView ivZanSelect, android.widget.LinearLayout llComment, android.widget.LinearLayout llFollowLine, android.widget.LinearLayout llGift, android.widget.LinearLayout llHotCommentTag, android.widget.LinearLayout llMore, android.widget.LinearLayout llTools, android.widget.LinearLayout llUserName, android.widget.LinearLayout llZan, com.jalmezo.moment.view.NinePictureLayout nineLayout, androidx.constraintlayout.widget.ConstraintLayout root, com.jalmezo.commonmodule.widget.RawPagImageView svgUserState, android.widget.TextView tvCommentNum, android.widget.TextView tvContent, android.widget.TextView tvGiftNum, android.widget.TextView tvHotCommentContent, android.widget.TextView tvHotCommentNum, android.widget.TextView tvPublishTime, android.widget.TextView tvUsername, android.widget.TextView tvZanNum, com.jalmezo.shortvideo.view.MomentItemVideoView videoplayer, android.view.View view2, android.view.View viewBottomEndLine, android.view.View viewBottomLine, android.view.View viewBottomWhiteLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.flFollow = flFollow;
    this.flHotComment = flHotComment;
    this.flNineGrid = flNineGrid;
    this.flReview = flReview;
    this.ivComment = ivComment;
    this.ivCountry = ivCountry;
    this.ivGiftSelect = ivGiftSelect;
    this.ivGiftUnSelect = ivGiftUnSelect;
    this.ivHotCommentPicture = ivHotCommentPicture;
    this.ivMore = ivMore;
    this.ivSexIcon = ivSexIcon;
    this.ivUserHead = ivUserHead;
    this.ivUserState = ivUserState;
    this.ivVipLevel = ivVipLevel;
    this.ivZan = ivZan;
    this.ivZanSelect = ivZanSelect;
    this.llComment = llComment;
    this.llFollowLine = llFollowLine;
    this.llGift = llGift;
    this.llHotCommentTag = llHotCommentTag;
    this.llMore = llMore;
    this.llTools = llTools;
    this.llUserName = llUserName;
    this.llZan = llZan;
    this.nineLayout = nineLayout;
    this.root = root;
    this.svgUserState = svgUserState;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvGiftNum = tvGiftNum;
    this.tvHotCommentContent = tvHotCommentContent;
    this.tvHotCommentNum = tvHotCommentNum;
    this.tvPublishTime = tvPublishTime;
    this.tvUsername = tvUsername;
    this.tvZanNum = tvZanNum;
    this.videoplayer = videoplayer;
    this.view2 = view2;
    this.viewBottomEndLine = viewBottomEndLine;
    this.viewBottomLine = viewBottomLine;
    this.viewBottomWhiteLine = viewBottomWhiteLine;
  }

  @NonNull
  public static ItemGroupDetailMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupDetailMomentsBinding)inflateInternal(inflater, R.layout.item_group_detail_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDetailMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupDetailMomentsBinding)inflateInternal(inflater, R.layout.item_group_detail_moments, null, false, component);
  }

  public static ItemGroupDetailMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDetailMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupDetailMomentsBinding)bind(component, view, R.layout.item_group_detail_moments);
  }
}
