package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCommentContentPic;

  @NonNull
  public final android.widget.ImageView ivCommentLikes;

  @NonNull
  public final android.widget.ImageView ivCommentLikesSelect;

  @NonNull
  public final android.widget.ImageView ivCommentMore;

  @NonNull
  public final android.widget.ImageView ivCommenterHead;

  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.LinearLayout llCommentDetail;

  @NonNull
  public final android.widget.LinearLayout llCommentFunction;

  @NonNull
  public final android.widget.LinearLayout llCommentPraised;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvCommentLikesNum;

  @NonNull
  public final android.widget.TextView tvCommentNum;

  @NonNull
  public final android.widget.TextView tvCommentTime;

  @NonNull
  public final android.widget.TextView tvCommenterName;

  @NonNull
  public final android.widget.TextView tvDeleteComment;

  protected ItemCommentDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCommentContentPic, android.widget.ImageView ivCommentLikes, android.widget.ImageView ivCommentLikesSelect, android.widget.ImageView ivCommentMore, android.widget.ImageView ivCommenterHead, android.widget.ImageView ivCountryFlag, android.widget.LinearLayout llCommentDetail, android.widget.LinearLayout llCommentFunction, android.widget.LinearLayout llCommentPraised, android.widget.TextView tvCommentContent, android.widget.TextView tvCommentLikesNum, android.widget.TextView tvCommentNum, android.widget.TextView tvCommentTime, android.widget.TextView tvCommenterName, android.widget.TextView tvDeleteComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentContentPic = ivCommentContentPic;
    this.ivCommentLikes = ivCommentLikes;
    this.ivCommentLikesSelect = ivCommentLikesSelect;
    this.ivCommentMore = ivCommentMore;
    this.ivCommenterHead = ivCommenterHead;
    this.ivCountryFlag = ivCountryFlag;
    this.llCommentDetail = llCommentDetail;
    this.llCommentFunction = llCommentFunction;
    this.llCommentPraised = llCommentPraised;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLikesNum = tvCommentLikesNum;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTime = tvCommentTime;
    this.tvCommenterName = tvCommenterName;
    this.tvDeleteComment = tvDeleteComment;
  }

  public static ItemCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommentDetailLayoutBinding)inflateInternal(inflater, R.layout.item_comment_detail_layout, root, attachToRoot, component);
  }

  public static ItemCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCommentDetailLayoutBinding)inflateInternal(inflater, R.layout.item_comment_detail_layout, null, false, component);
  }

  public static ItemCommentDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentDetailLayoutBinding)bind(component, view, R.layout.item_comment_detail_layout);
  }

}
