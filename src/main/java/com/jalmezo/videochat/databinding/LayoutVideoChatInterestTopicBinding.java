package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideoChatInterestTopicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSameLabel;

  @NonNull
  public final android.widget.ImageView ivExchange;

  @NonNull
  public final android.widget.ImageView ivSameTopic;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final com.jalmezo.commonmodule.widget.labellayout.VideoInterestTagImageLabelLayout picSameLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInterestTopic;

  @NonNull
  public final android.widget.TextView tvSameTopic;

  @NonNull
  public final android.widget.TextView tvTopicTitle;

  protected LayoutVideoChatInterestTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSameLabel, android.widget.ImageView ivExchange, android.widget.ImageView ivSameTopic, android.widget.ImageView ivTop, com.jalmezo.commonmodule.widget.labellayout.VideoInterestTagImageLabelLayout picSameLabel, androidx.recyclerview.widget.RecyclerView rvInterestTopic, android.widget.TextView tvSameTopic, android.widget.TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSameLabel = clSameLabel;
    this.ivExchange = ivExchange;
    this.ivSameTopic = ivSameTopic;
    this.ivTop = ivTop;
    this.picSameLabel = picSameLabel;
    this.rvInterestTopic = rvInterestTopic;
    this.tvSameTopic = tvSameTopic;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static LayoutVideoChatInterestTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoChatInterestTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutVideoChatInterestTopicBinding)inflateInternal(inflater, R.layout.layout_video_chat_interest_topic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoChatInterestTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoChatInterestTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutVideoChatInterestTopicBinding)inflateInternal(inflater, R.layout.layout_video_chat_interest_topic, null, false, component);
  }

  public static LayoutVideoChatInterestTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoChatInterestTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoChatInterestTopicBinding)bind(component, view, R.layout.layout_video_chat_interest_topic);
  }
}
