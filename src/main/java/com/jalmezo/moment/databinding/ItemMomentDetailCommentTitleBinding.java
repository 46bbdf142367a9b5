package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentDetailCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View avatar;

  @NonNull
  public final android.widget.TextView commentBtn;

  @NonNull
  public final android.widget.TextView deleteBtn;

  @NonNull
  public final android.widget.ImageView disLikesBtn;

  @NonNull
  public final android.view.View emptyCommentView;

  @NonNull
  public final android.widget.TextView failReason;

  @NonNull
  public final android.view.View failReasonView;

  @NonNull
  public final android.widget.ImageView imgContent;

  @NonNull
  public final android.widget.FrameLayout labelGroupContainer;

  @NonNull
  public final android.widget.TextView labelGroupMemberCount;

  @NonNull
  public final android.widget.TextView labelGroupMomentCount;

  @NonNull
  public final android.widget.TextView labelGroupName;

  @NonNull
  public final android.widget.TextView labelHottest;

  @NonNull
  public final android.widget.TextView labelNewest;

  @NonNull
  public final com.jalmezo.moment.databinding.ActivitySendMomentBinding layoutMoment;

  @NonNull
  public final android.view.View light;

  @NonNull
  public final android.widget.ImageView likesBtn;

  @NonNull
  public final android.widget.LinearLayout llReplyContainer;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView replyBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMomentDetailContentContainer;

  @NonNull
  public final android.widget.TextView textContent;

  @NonNull
  public final android.widget.TextView textDisLikesCount;

  @NonNull
  public final android.widget.TextView textMessageCount;

  @NonNull
  public final com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView time;

  @NonNull
  public final android.widget.TextView tvComment1;

  @NonNull
  public final android.widget.TextView tvComment2;

  @NonNull
  public final android.widget.TextView tvViewAllComments;

  @NonNull
  public final android.view.View user_state_live;

  @NonNull
  public final android.view.View user_state_party;

  @NonNull
  public final android.view.View user_state_pk;

  protected ItemMomentDetailCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View avatar, android.widget.TextView commentBtn, android.widget.TextView deleteBtn, android.widget.ImageView disLikesBtn, android.view.View emptyCommentView, android.widget.TextView failReason, android.view.View failReasonView, android.widget.ImageView imgContent, android.widget.FrameLayout labelGroupContainer, android.widget.TextView labelGroupMemberCount, android.widget.TextView labelGroupMomentCount, android.widget.TextView labelGroupName, android.widget.TextView labelHottest, android.widget.TextView labelNewest, com.jalmezo.moment.databinding.ActivitySendMomentBinding layoutMoment, android.view.View light, android.widget.ImageView likesBtn, android.widget.LinearLayout llReplyContainer, android.widget.TextView name, android.widget.TextView replyBtn, androidx.recyclerview.widget.RecyclerView rvMomentDetailContentContainer, android.widget.TextView textContent, android.widget.TextView textDisLikesCount, android.widget.TextView textMessageCount, com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView time, android.widget.TextView tvComment1, android.widget.TextView tvComment2, android.widget.TextView tvViewAllComments, android.view.View user_state_live, android.view.View user_state_party, android.view.View user_state_pk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentBtn = commentBtn;
    this.deleteBtn = deleteBtn;
    this.disLikesBtn = disLikesBtn;
    this.emptyCommentView = emptyCommentView;
    this.failReason = failReason;
    this.failReasonView = failReasonView;
    this.imgContent = imgContent;
    this.labelGroupContainer = labelGroupContainer;
    this.labelGroupMemberCount = labelGroupMemberCount;
    this.labelGroupMomentCount = labelGroupMomentCount;
    this.labelGroupName = labelGroupName;
    this.labelHottest = labelHottest;
    this.labelNewest = labelNewest;
    this.layoutMoment = layoutMoment;
    this.light = light;
    this.likesBtn = likesBtn;
    this.llReplyContainer = llReplyContainer;
    this.name = name;
    this.replyBtn = replyBtn;
    this.rvMomentDetailContentContainer = rvMomentDetailContentContainer;
    this.textContent = textContent;
    this.textDisLikesCount = textDisLikesCount;
    this.textMessageCount = textMessageCount;
    this.time = time;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvViewAllComments = tvViewAllComments;
    this.user_state_live = user_state_live;
    this.user_state_party = user_state_party;
    this.user_state_pk = user_state_pk;
  }

  @NonNull
  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentDetailCommentTitleBinding)inflateInternal(inflater, R.layout.item_moment_detail_comment_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentDetailCommentTitleBinding)inflateInternal(inflater, R.layout.item_moment_detail_comment_title, null, false, component);
  }

  public static ItemMomentDetailCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailCommentTitleBinding)bind(component, view, R.layout.item_moment_detail_comment_title);
  }
}
