package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowChatBinding extends ViewDataBinding {
  protected PopupwindowChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupwindowChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupwindowChatBinding)inflateInternal(inflater, R.layout.popupwindow_chat, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopupwindowChatBinding)inflateInternal(inflater, R.layout.popupwindow_chat, null, false, component);
  }

  public static PopupwindowChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowChatBinding)bind(component, view, R.layout.popupwindow_chat);
  }
}
