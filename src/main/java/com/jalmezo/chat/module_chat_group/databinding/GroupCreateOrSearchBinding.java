package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GroupCreateOrSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCreateGroup;

  @NonNull
  public final android.widget.LinearLayout llSearchGroup;

  protected GroupCreateOrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCreateGroup, android.widget.LinearLayout llSearchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateGroup = llCreateGroup;
    this.llSearchGroup = llSearchGroup;
  }

  @NonNull
  public static GroupCreateOrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCreateOrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupCreateOrSearchBinding)inflateInternal(inflater, R.layout.group_create_or_search, root, attachToRoot, component);
  }

  @NonNull
  public static GroupCreateOrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCreateOrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GroupCreateOrSearchBinding)inflateInternal(inflater, R.layout.group_create_or_search, null, false, component);
  }

  public static GroupCreateOrSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupCreateOrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupCreateOrSearchBinding)bind(component, view, R.layout.group_create_or_search);
  }
}
