package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemChatUserCardMomentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMomentPic;

  protected ListitemChatUserCardMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgMomentPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMomentPic = imgMomentPic;
  }

  @NonNull
  public static ListitemChatUserCardMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChatUserCardMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemChatUserCardMomentBinding)inflateInternal(inflater, R.layout.listitem_chat_user_card_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChatUserCardMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChatUserCardMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListitemChatUserCardMomentBinding)inflateInternal(inflater, R.layout.listitem_chat_user_card_moment, null, false, component);
  }

  public static ListitemChatUserCardMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChatUserCardMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemChatUserCardMomentBinding)bind(component, view, R.layout.listitem_chat_user_card_moment);
  }
}
