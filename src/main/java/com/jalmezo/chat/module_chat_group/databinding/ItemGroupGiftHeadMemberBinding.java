/*
 * Abstract base for a member head item in the group gift view. It exposes the avatar, member
 * badge, admin badge and position text, plus a bindable GroupAdminEntity admin that the
 * implementation turns into an image, visibilities and text.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.http.entity.GroupAdminEntity;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemGroupGiftHeadMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView memberBadge;

  @NonNull
  public final ImageView adminBadge;

  @NonNull
  public final FontIconView positionText;

  /**
   * Set through setVariable under id 12; while it is null, executeBindings works from position 0,
   * no picture and role 0.
   */
  @Bindable
  public GroupAdminEntity admin;

  public ItemGroupGiftHeadMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarView, ImageView memberBadge, ImageView adminBadge,
      FontIconView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.memberBadge = memberBadge;
    this.adminBadge = adminBadge;
    this.positionText = positionText;
  }
}
