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

public abstract class ItemGroupManageFriendSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead;

  @Bindable
  protected com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity mItem;

  protected ItemGroupManageFriendSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserHead = rlUserHead;
  }

  public abstract void setItem(@Nullable com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity item);

  @Nullable
  public com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupManageFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManageFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupManageFriendSelectBinding)inflateInternal(inflater, R.layout.item_group_manage_friend_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupManageFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManageFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupManageFriendSelectBinding)inflateInternal(inflater, R.layout.item_group_manage_friend_select, null, false, component);
  }

  public static ItemGroupManageFriendSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupManageFriendSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupManageFriendSelectBinding)bind(component, view, R.layout.item_group_manage_friend_select);
  }
}
