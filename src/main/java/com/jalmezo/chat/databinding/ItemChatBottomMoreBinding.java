package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatBottomMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivGiftTip;

  @NonNull
  public final ImageView ivVideoChat;

  protected ItemChatBottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, ImageView ivGiftTip, ImageView ivVideoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivGiftTip = ivGiftTip;
    this.ivVideoChat = ivVideoChat;
  }

  @NonNull
  public static ItemChatBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatBottomMoreBinding)inflateInternal(inflater, R.layout.item_chat_bottom_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChatBottomMoreBinding)inflateInternal(inflater, R.layout.item_chat_bottom_more, null, false, component);
  }

  public static ItemChatBottomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBottomMoreBinding)bind(component, view, R.layout.item_chat_bottom_more);
  }
}
