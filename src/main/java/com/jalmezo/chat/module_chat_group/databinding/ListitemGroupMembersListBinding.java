package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemGroupMembersListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView fontIconAdd;

  @NonNull
  public final android.widget.RelativeLayout rlAdd;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView tvGroupMemberName;

  protected ListitemGroupMembersListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.FontIconView fontIconAdd, android.widget.RelativeLayout rlAdd, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead, android.widget.RelativeLayout rootView, android.widget.TextView tvGroupMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontIconAdd = fontIconAdd;
    this.rlAdd = rlAdd;
    this.rlHead = rlHead;
    this.rootView = rootView;
    this.tvGroupMemberName = tvGroupMemberName;
  }

  @NonNull
  public static ListitemGroupMembersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupMembersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemGroupMembersListBinding)inflateInternal(inflater, R.layout.listitem_group_members_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupMembersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListitemGroupMembersListBinding)inflateInternal(inflater, R.layout.listitem_group_members_list, null, false, component);
  }

  public static ListitemGroupMembersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGroupMembersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupMembersListBinding)bind(component, view, R.layout.listitem_group_members_list);
  }
}
