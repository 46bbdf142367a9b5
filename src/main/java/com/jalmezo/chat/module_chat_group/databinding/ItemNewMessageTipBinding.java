/*
 * Holds typed references to the views of the item_new_message_tip layout: a ConstraintLayout
 * holding a background image, a tip icon and a message text. It has no bindable variables. The
 * static inflate and bind factories pass the layout resource to ViewDataBinding, which creates the
 * concrete binding and fills these fields through the constructor.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.R;

public abstract class ItemNewMessageTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNewMessage;

  @NonNull
  public final ImageView ivBottomNewMsgTipBg;

  @NonNull
  public final ImageView ivNewMessageTip;

  @NonNull
  public final TextView tvNewMessage;

  /**
   * Receives the views already located; clNewMessage is the layout's own root.
   */
  public ItemNewMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewMessage, ImageView ivBottomNewMsgTipBg, ImageView ivNewMessageTip,
      TextView tvNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewMessage = clNewMessage;
    this.ivBottomNewMsgTipBg = ivBottomNewMsgTipBg;
    this.ivNewMessageTip = ivNewMessageTip;
    this.tvNewMessage = tvNewMessage;
  }

  @NonNull
  public static ItemNewMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, with inflateInternal inflating item_new_message_tip and
    // returning its binding under this type.
    return ViewDataBinding.<ItemNewMessageTipBinding>inflateInternal(inflater, R.layout.item_new_message_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewMessageTipBinding>inflateInternal(inflater, R.layout.item_new_message_tip, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_new_message_tip; a view from another layout breaks the
   * cast in the overload below.
   */
  public static ItemNewMessageTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMessageTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewMessageTipBinding)bind(component, view, R.layout.item_new_message_tip);
  }
}
