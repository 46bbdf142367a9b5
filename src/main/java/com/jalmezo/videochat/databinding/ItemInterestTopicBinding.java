package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInterestTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSend;

  @NonNull
  public final android.widget.ImageView ivTopic;

  @NonNull
  public final android.widget.TextView tvTopic;

  protected ItemInterestTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSend, android.widget.ImageView ivTopic, android.widget.TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.ivTopic = ivTopic;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemInterestTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInterestTopicBinding)inflateInternal(inflater, R.layout.item_interest_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemInterestTopicBinding)inflateInternal(inflater, R.layout.item_interest_topic, null, false, component);
  }

  public static ItemInterestTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestTopicBinding)bind(component, view, R.layout.item_interest_topic);
  }
}
