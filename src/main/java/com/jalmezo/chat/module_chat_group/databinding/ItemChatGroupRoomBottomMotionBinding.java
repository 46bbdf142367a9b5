/*
 * Abstract base for the group room's bottom motion panel; it holds the root LinearLayout as
 * rootLayout, which the implementation fills from its bindings array.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemChatGroupRoomBottomMotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemChatGroupRoomBottomMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerMotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
