/*
 * Holds the root LinearLayout of a compact chat input bar; the constructor receives that bar's
 * send button, text field, icons and label. The parent type gets the binding component, root and
 * local field count before rootLayout is stored.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatBottomSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemChatBottomSmallBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView btnSend, EditText editEt, ImageView chatGiftView, ImageView faceGifView, ImageView ivMoreBottom,
      ImageView voiceView, LinearLayout rootLayout, TextView tvAddVoice) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
