package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRoomBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnJoinGroup;

  @NonNull
  public final android.widget.ImageView ivMorePic;

  @Bindable
  protected com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel mRoomViewModel;

  @Bindable
  protected View.OnClickListener mClickBottom;

  protected ItemChatGroupRoomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnJoinGroup, android.widget.ImageView ivMorePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinGroup = btnJoinGroup;
    this.ivMorePic = ivMorePic;
  }

  public abstract void setRoomViewModel(@Nullable com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel roomViewModel);

  @Nullable
  public com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel getRoomViewModel() {
    return mRoomViewModel;
  }

  public abstract void setClickBottom(@Nullable View.OnClickListener clickBottom);

  @Nullable
  public View.OnClickListener getClickBottom() {
    return mClickBottom;
  }

  @NonNull
  public static ItemChatGroupRoomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupRoomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatGroupRoomBottomBinding)inflateInternal(inflater, R.layout.item_chat_group_room_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGroupRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupRoomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChatGroupRoomBottomBinding)inflateInternal(inflater, R.layout.item_chat_group_room_bottom, null, false, component);
  }

  public static ItemChatGroupRoomBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGroupRoomBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGroupRoomBottomBinding)bind(component, view, R.layout.item_chat_group_room_bottom);
  }
}
