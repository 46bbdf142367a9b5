package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageRightAlbumBinding extends ViewDataBinding {
  protected ChatMessageRightAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatMessageRightAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageRightAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatMessageRightAlbumBinding)inflateInternal(inflater, R.layout.chat_message_right_album, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageRightAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageRightAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ChatMessageRightAlbumBinding)inflateInternal(inflater, R.layout.chat_message_right_album, null, false, component);
  }

  public static ChatMessageRightAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageRightAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageRightAlbumBinding)bind(component, view, R.layout.chat_message_right_album);
  }
}
