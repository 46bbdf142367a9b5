/*
 * Abstract base for the group room's bottom visitor bar; of the six views its constructor
 * receives, it keeps only the root RelativeLayout, as rootLayout.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ItemChatGroupRoomBottomVisitorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters follow the implementation's cast order, which takes them from slots 1, 5, 2, 4, 0
   * and 3.
   */
  public ItemChatGroupRoomBottomVisitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bgVisitorTipInfo, TextView btnJoinGroup,
      FontIconView fivVisitorTipInfo, ImageView ivVisitorChatGift, RelativeLayout rootLayout,
      TextView tvVisitorTipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
