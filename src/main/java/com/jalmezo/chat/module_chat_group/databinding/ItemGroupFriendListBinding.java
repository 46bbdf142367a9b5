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

public abstract class ItemGroupFriendListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView civUserHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView fivUserRole;

  @NonNull
  public final android.widget.ImageView ivNationalFlag;

  @NonNull
  public final android.widget.LinearLayout llNational;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView tvSelectIcon;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.view.View vUnSelect;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel;

  @Bindable
  protected java.lang.Boolean mIsShowSelectIcon;

  @Bindable
  protected com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity mItem;

  protected ItemGroupFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView civUserHead, com.jalmezo.commonmodule.widget.FontIconView fivUserRole, android.widget.ImageView ivNationalFlag, android.widget.LinearLayout llNational, android.widget.TextView tvCountryName, com.jalmezo.commonmodule.widget.FontIconView tvSelectIcon, android.widget.TextView tvUserName, android.view.View vUnSelect, com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.fivUserRole = fivUserRole;
    this.ivNationalFlag = ivNationalFlag;
    this.llNational = llNational;
    this.tvCountryName = tvCountryName;
    this.tvSelectIcon = tvSelectIcon;
    this.tvUserName = tvUserName;
    this.vUnSelect = vUnSelect;
    this.vipUserLevel = vipUserLevel;
  }

  public abstract void setIsShowSelectIcon(@Nullable java.lang.Boolean isShowSelectIcon);

  @Nullable
  public java.lang.Boolean getIsShowSelectIcon() {
    return mIsShowSelectIcon;
  }

  public abstract void setItem(@Nullable com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity item);

  @Nullable
  public com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupFriendListBinding)inflateInternal(inflater, R.layout.item_group_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupFriendListBinding)inflateInternal(inflater, R.layout.item_group_friend_list, null, false, component);
  }

  public static ItemGroupFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupFriendListBinding)bind(component, view, R.layout.item_group_friend_list);
  }
}
