package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitorMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final android.widget.TextView tvVisitorName;

  protected ItemVisitorMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead, android.widget.TextView tvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHead = rlHead;
    this.tvVisitorName = tvVisitorName;
  }

  public static ItemVisitorMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVisitorMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVisitorMemberBinding)inflateInternal(inflater, R.layout.item_visitor_member, root, attachToRoot, component);
  }

  public static ItemVisitorMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVisitorMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVisitorMemberBinding)inflateInternal(inflater, R.layout.item_visitor_member, null, false, component);
  }

  public static ItemVisitorMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVisitorMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorMemberBinding)bind(component, view, R.layout.item_visitor_member);
  }

}
