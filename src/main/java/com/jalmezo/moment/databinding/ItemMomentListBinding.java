/*
 * Holds typed references to the views of the item_moment_list layout, so callers reach them
 * without repeated view lookups. The static inflate methods build the view tree from
 * R.layout.item_moment_list, and the bind methods wrap a tree that already exists. Both routes end
 * in the data binding library, which chooses the concrete subclass to create because this class is
 * abstract. That subclass passes each located view to the constructor, which stores it in a final
 * field. The three-argument and one-argument inflate and the one-argument bind add the default
 * binding component and forward to their deprecated overloads.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.moment.view.NinePictureLayout;
import com.jalmezo.shortvideo.view.MomentItemVideoView;

public abstract class ItemMomentListBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so code holding a binding can
   * keep these references for as long as it keeps the binding.
   */
  @NonNull
  public final GiftControlLayout clGift;

  @NonNull
  public final ImageView flFollow;

  @NonNull
  public final ConstraintLayout flHotComment;

  @NonNull
  public final FrameLayout flNineGrid;

  @NonNull
  public final View flPicLine;

  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final FrameLayout flTranslate;

  /**
   * A nested binding for an included layout rather than a single view; its own fields reach the
   * views inside that include, and it is passed in along with the other views.
   */
  @NonNull
  public final IncludeMomentAlbumItemLayoutBinding includeAlbumLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivGiftSelect;

  @NonNull
  public final ImageView ivGiftUnSelect;

  @NonNull
  public final RoundedImageView ivHotCommentPicture;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final VipDrawable ivVipLevel;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ImageView ivZanSelect;

  @NonNull
  public final ConstraintLayout llAuditFail;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEditBtn;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHotCommentTag;

  @NonNull
  public final ImageView llMore;

  @NonNull
  public final ConstraintLayout llReview;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final NinePictureLayout nineLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A layout view that is named root; getRoot() on the binding returns the _root view given to the
   * super constructor instead, so use this field only for the view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SVIPLevel sVipLevel;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvAuditFailReason;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFailedTitle;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvHotCommentContent;

  @NonNull
  public final TextView tvHotCommentNum;

  @NonNull
  public final FontIconView tvIconFailed;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final ImageView tvTranslate;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final View tvTranslateLine;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final MomentItemVideoView videoplayer;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottomLine;

  /**
   * Parameters match the field declarations one to one and in the same order, so adding or
   * removing a view means changing both lists together; _localFieldCount goes to ViewDataBinding,
   * which uses it to size the observers it keeps for bound variables.
   */
  public ItemMomentListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, GiftControlLayout clGift, ImageView flFollow,
      ConstraintLayout flHotComment, FrameLayout flNineGrid, View flPicLine, FrameLayout flReview,
      FrameLayout flTranslate, IncludeMomentAlbumItemLayoutBinding includeAlbumLayout,
      ImageView ivComment, ImageView ivCountry, ImageView ivGiftSelect, ImageView ivGiftUnSelect,
      RoundedImageView ivHotCommentPicture, ImageView ivReview, ImageView ivSexIcon,
      CircleImageView ivUserHead, ImageView ivUserState, VipDrawable ivVipLevel, ImageView ivZan,
      ImageView ivZanSelect, ConstraintLayout llAuditFail, LinearLayout llComment,
      LinearLayout llContent, LinearLayout llEditBtn, LinearLayout llGift,
      LinearLayout llHotCommentTag, ImageView llMore, ConstraintLayout llReview,
      LinearLayout llTools, LinearLayout llZan, NinePictureLayout nineLayout,
      ProgressBar progressBar, ConstraintLayout root, SVIPLevel sVipLevel, TextView tvAlbumTitle,
      TextView tvAuditFailReason, TextView tvCommentNum, TextView tvContent, TextView tvDelete,
      TextView tvFailedTitle, TextView tvGiftNum, TextView tvHotCommentContent,
      TextView tvHotCommentNum, FontIconView tvIconFailed, TextView tvPublishTime,
      TextView tvRetry, TextView tvReviewTitle, ImageView tvTranslate,
      TextView tvTranslateContent, View tvTranslateLine, TextView tvUsername, TextView tvZanNum,
      MomentItemVideoView videoplayer, View view2, View viewBottomLine) {
    // Java requires the super call first; it records the component and the root view before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.flFollow = flFollow;
    this.flHotComment = flHotComment;
    this.flNineGrid = flNineGrid;
    this.flPicLine = flPicLine;
    this.flReview = flReview;
    this.flTranslate = flTranslate;
    this.includeAlbumLayout = includeAlbumLayout;
    this.ivComment = ivComment;
    this.ivCountry = ivCountry;
    this.ivGiftSelect = ivGiftSelect;
    this.ivGiftUnSelect = ivGiftUnSelect;
    this.ivHotCommentPicture = ivHotCommentPicture;
    this.ivReview = ivReview;
    this.ivSexIcon = ivSexIcon;
    this.ivUserHead = ivUserHead;
    this.ivUserState = ivUserState;
    this.ivVipLevel = ivVipLevel;
    this.ivZan = ivZan;
    this.ivZanSelect = ivZanSelect;
    this.llAuditFail = llAuditFail;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llEditBtn = llEditBtn;
    this.llGift = llGift;
    this.llHotCommentTag = llHotCommentTag;
    this.llMore = llMore;
    this.llReview = llReview;
    this.llTools = llTools;
    this.llZan = llZan;
    this.nineLayout = nineLayout;
    this.progressBar = progressBar;
    this.root = root;
    this.sVipLevel = sVipLevel;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvAuditFailReason = tvAuditFailReason;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvFailedTitle = tvFailedTitle;
    this.tvGiftNum = tvGiftNum;
    this.tvHotCommentContent = tvHotCommentContent;
    this.tvHotCommentNum = tvHotCommentNum;
    this.tvIconFailed = tvIconFailed;
    this.tvPublishTime = tvPublishTime;
    this.tvRetry = tvRetry;
    this.tvReviewTitle = tvReviewTitle;
    this.tvTranslate = tvTranslate;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateLine = tvTranslateLine;
    this.tvUsername = tvUsername;
    this.tvZanNum = tvZanNum;
    this.videoplayer = videoplayer;
    this.view2 = view2;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Uses whichever component DataBindingUtil currently holds as the default, which is null unless
   * one was installed. For example, with a RecyclerView parent and attachToRoot false, the parent
   * supplies layout params for the item's root but the item is not added, which leaves the adapter
   * to attach it.
   */
  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build the root element's declared
   * layout params from and drops them; prefer the three-argument form when the view will go into a
   * known container.
   */
  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to ViewDataBinding with the fixed layout id, so the result always matches
   * R.layout.item_moment_list whatever root or attachToRoot are; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentListBinding>inflateInternal(inflater, R.layout.item_moment_list, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root fixed at null and attachToRoot false, so the
   * inflated tree comes back detached.
   */
  @Deprecated
  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentListBinding>inflateInternal(inflater, R.layout.item_moment_list, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one; the view should be the root of an inflated
   * item_moment_list, since that layout id decides which binder is built.
   */
  public static ItemMomentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a ViewDataBinding, so the result is cast to this type; the cast
    // holds because the layout id passed is this class's own layout.
    return (ItemMomentListBinding)bind(component, view, R.layout.item_moment_list);
  }
}
