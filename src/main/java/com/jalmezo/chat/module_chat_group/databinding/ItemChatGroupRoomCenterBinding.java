package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRoomCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLay;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView lmrMessageList;

  protected ItemChatGroupRoomCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLay, com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView lmrMessageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftControlLay = giftControlLay;
    this.lmrMessageList = lmrMessageList;
  }

  @NonNull
  public static ItemChatGroupRoomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupRoomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatGroupRoomCenterBinding)inflateInternal(inflater, R.layout.item_chat_group_room_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGroupRoomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupRoomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChatGroupRoomCenterBinding)inflateInternal(inflater, R.layout.item_chat_group_room_center, null, false, component);
  }

  public static ItemChatGroupRoomCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGroupRoomCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGroupRoomCenterBinding)bind(component, view, R.layout.item_chat_group_room_center);
  }
}
