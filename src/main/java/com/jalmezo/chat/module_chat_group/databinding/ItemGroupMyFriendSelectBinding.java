package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupMyFriendSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead;

  protected ItemGroupMyFriendSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserHead = rlUserHead;
  }

  @NonNull
  public static ItemGroupMyFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMyFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupMyFriendSelectBinding)inflateInternal(inflater, R.layout.item_group_my_friend_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupMyFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMyFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupMyFriendSelectBinding)inflateInternal(inflater, R.layout.item_group_my_friend_select, null, false, component);
  }

  public static ItemGroupMyFriendSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMyFriendSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupMyFriendSelectBinding)bind(component, view, R.layout.item_group_my_friend_select);
  }
}
