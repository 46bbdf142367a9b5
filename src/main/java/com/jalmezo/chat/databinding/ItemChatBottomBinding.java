package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tvAddVoice;

  protected ItemChatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout tvAddVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddVoice = tvAddVoice;
  }

  @NonNull
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatBottomBinding)inflateInternal(inflater, R.layout.item_chat_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChatBottomBinding)inflateInternal(inflater, R.layout.item_chat_bottom, null, false, component);
  }

  public static ItemChatBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBottomBinding)bind(component, view, R.layout.item_chat_bottom);
  }
}
