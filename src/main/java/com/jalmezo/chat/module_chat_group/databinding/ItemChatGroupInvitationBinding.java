package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupInvitationBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvIgnore;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemChatGroupInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead, android.widget.TextView tvAgree, android.widget.TextView tvContent, android.widget.TextView tvIgnore, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserHead = rlUserHead;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChatGroupInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatGroupInvitationBinding)inflateInternal(inflater, R.layout.item_chat_group_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChatGroupInvitationBinding)inflateInternal(inflater, R.layout.item_chat_group_invitation, null, false, component);
  }

  public static ItemChatGroupInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGroupInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGroupInvitationBinding)bind(component, view, R.layout.item_chat_group_invitation);
  }
}
