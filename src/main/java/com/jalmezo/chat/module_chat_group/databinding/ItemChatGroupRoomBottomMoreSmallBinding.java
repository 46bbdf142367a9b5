/*
 * Abstract base for the small "more" panel of the group room bottom bar. It exposes the container
 * layout and the camera icon, plus a bindable click listener that the implementation's icon
 * callbacks forward to.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRoomBottomMoreSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * The implementation reads this when a click arrives, so a new value takes effect for the next
   * click.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ItemChatGroupRoomBottomMoreSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, LinearLayout llGroupTakeCameraLayout,
      LinearLayout llGroupTakePhotoLayout, LinearLayout llGroupTakePhotoLayout1,
      ImageView cameraIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.cameraIcon = cameraIcon;
  }
}
