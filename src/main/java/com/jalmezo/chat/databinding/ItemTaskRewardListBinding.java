package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskRewardListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLeftReward;

  @NonNull
  public final android.widget.FrameLayout flRightReward;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headFrameReward;

  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivPointBgCanReceive;

  @NonNull
  public final android.widget.ImageView ivPointBgNotReceive;

  @NonNull
  public final android.widget.ImageView ivReceiveStatus;

  @NonNull
  public final android.widget.ImageView ivReceiveStatusLock;

  @NonNull
  public final android.widget.LinearLayout leftLlRewardContent;

  @NonNull
  public final android.widget.LinearLayout rightLlRewardContent;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaLeftClickGuide;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaLeftGiftTag;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaLeftSmallGiftTag;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaRightClickGuide;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaRightGiftTag;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaRightSmallGiftTag;

  @NonNull
  public final android.widget.TextView tvDoTaskNow;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  @NonNull
  public final com.jalmezo.videochat.SpecialGiftView tvGiftTag;

  @NonNull
  public final android.widget.TextView tvRewardPoint;

  @NonNull
  public final com.jalmezo.videochat.SpecialGiftView tvRightGiftTag;

  protected ItemTaskRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flLeftReward, android.widget.FrameLayout flRightReward, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headFrameReward, android.widget.ImageView ivGiftPic, android.widget.ImageView ivPointBgCanReceive, android.widget.ImageView ivPointBgNotReceive, android.widget.ImageView ivReceiveStatus, android.widget.ImageView ivReceiveStatusLock, android.widget.LinearLayout leftLlRewardContent, android.widget.LinearLayout rightLlRewardContent, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaLeftClickGuide, com.opensource.svgaplayer.SVGAImageView svgaLeftGiftTag, com.opensource.svgaplayer.SVGAImageView svgaLeftSmallGiftTag, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaRightClickGuide, com.opensource.svgaplayer.SVGAImageView svgaRightGiftTag, com.opensource.svgaplayer.SVGAImageView svgaRightSmallGiftTag, android.widget.TextView tvDoTaskNow, android.widget.TextView tvGiftName, android.widget.TextView tvGiftNum, com.jalmezo.videochat.SpecialGiftView tvGiftTag, android.widget.TextView tvRewardPoint, com.jalmezo.videochat.SpecialGiftView tvRightGiftTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeftReward = flLeftReward;
    this.flRightReward = flRightReward;
    this.headFrameReward = headFrameReward;
    this.ivGiftPic = ivGiftPic;
    this.ivPointBgCanReceive = ivPointBgCanReceive;
    this.ivPointBgNotReceive = ivPointBgNotReceive;
    this.ivReceiveStatus = ivReceiveStatus;
    this.ivReceiveStatusLock = ivReceiveStatusLock;
    this.leftLlRewardContent = leftLlRewardContent;
    this.rightLlRewardContent = rightLlRewardContent;
    this.svgaLeftClickGuide = svgaLeftClickGuide;
    this.svgaLeftGiftTag = svgaLeftGiftTag;
    this.svgaLeftSmallGiftTag = svgaLeftSmallGiftTag;
    this.svgaRightClickGuide = svgaRightClickGuide;
    this.svgaRightGiftTag = svgaRightGiftTag;
    this.svgaRightSmallGiftTag = svgaRightSmallGiftTag;
    this.tvDoTaskNow = tvDoTaskNow;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTag = tvGiftTag;
    this.tvRewardPoint = tvRewardPoint;
    this.tvRightGiftTag = tvRightGiftTag;
  }

  @NonNull
  public static ItemTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskRewardListBinding)inflateInternal(inflater, R.layout.item_task_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTaskRewardListBinding)inflateInternal(inflater, R.layout.item_task_reward_list, null, false, component);
  }

  public static ItemTaskRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskRewardListBinding)bind(component, view, R.layout.item_task_reward_list);
  }
}
