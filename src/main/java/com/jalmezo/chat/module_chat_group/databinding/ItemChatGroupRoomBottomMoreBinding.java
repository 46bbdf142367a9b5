package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRoomBottomMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlbum;

  @NonNull
  public final android.widget.ImageView ivBottomUpMic;

  @NonNull
  public final android.widget.ImageView ivGiftTip;

  @NonNull
  public final android.widget.ImageView ivPacket;

  @NonNull
  public final android.widget.ImageView ivPlayGame;

  @NonNull
  public final android.widget.LinearLayout llBottomMore;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBottomPic;

  @Bindable
  protected View.OnClickListener mClickBottom;

  @Bindable
  protected boolean mIsGroupVisitor;

  protected ItemChatGroupRoomBottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAlbum, android.widget.ImageView ivBottomUpMic, android.widget.ImageView ivGiftTip, android.widget.ImageView ivPacket, android.widget.ImageView ivPlayGame, android.widget.LinearLayout llBottomMore, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBottomPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivBottomUpMic = ivBottomUpMic;
    this.ivGiftTip = ivGiftTip;
    this.ivPacket = ivPacket;
    this.ivPlayGame = ivPlayGame;
    this.llBottomMore = llBottomMore;
    this.pagBottomPic = pagBottomPic;
  }

  public abstract void setClickBottom(@Nullable View.OnClickListener clickBottom);

  @Nullable
  public View.OnClickListener getClickBottom() {
    return mClickBottom;
  }

  public abstract void setIsGroupVisitor(boolean isGroupVisitor);

  public boolean getIsGroupVisitor() {
    return mIsGroupVisitor;
  }

  @NonNull
  public static ItemChatGroupRoomBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupRoomBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatGroupRoomBottomMoreBinding)inflateInternal(inflater, R.layout.item_chat_group_room_bottom_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGroupRoomBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupRoomBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChatGroupRoomBottomMoreBinding)inflateInternal(inflater, R.layout.item_chat_group_room_bottom_more, null, false, component);
  }

  public static ItemChatGroupRoomBottomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGroupRoomBottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGroupRoomBottomMoreBinding)bind(component, view, R.layout.item_chat_group_room_bottom_more);
  }
}
