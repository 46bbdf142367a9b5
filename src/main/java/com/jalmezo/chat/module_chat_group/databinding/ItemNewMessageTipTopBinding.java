package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewMessageTipTopBinding extends ViewDataBinding {
  protected ItemNewMessageTipTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewMessageTipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMessageTipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewMessageTipTopBinding)inflateInternal(inflater, R.layout.item_new_message_tip_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMessageTipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMessageTipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemNewMessageTipTopBinding)inflateInternal(inflater, R.layout.item_new_message_tip_top, null, false, component);
  }

  public static ItemNewMessageTipTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMessageTipTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewMessageTipTopBinding)bind(component, view, R.layout.item_new_message_tip_top);
  }
}
