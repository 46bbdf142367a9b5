package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBigWinGiftHeadMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivSelectGuest;

  @NonNull
  public final android.widget.ImageView ivSelectHost;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView tvRank;

  @Bindable
  protected com.jalmezo.commonmodule.entity.LiveRoomPositionInfo mData;

  protected ItemBigWinGiftHeadMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivHead, android.widget.ImageView ivSelectGuest, android.widget.ImageView ivSelectHost, com.jalmezo.commonmodule.widget.FontIconView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSelectGuest = ivSelectGuest;
    this.ivSelectHost = ivSelectHost;
    this.tvRank = tvRank;
  }

  public abstract void setData(@Nullable com.jalmezo.commonmodule.entity.LiveRoomPositionInfo data);

  @Nullable
  public com.jalmezo.commonmodule.entity.LiveRoomPositionInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemBigWinGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigWinGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBigWinGiftHeadMemberBinding)inflateInternal(inflater, R.layout.item_big_win_gift_head_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigWinGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigWinGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBigWinGiftHeadMemberBinding)inflateInternal(inflater, R.layout.item_big_win_gift_head_member, null, false, component);
  }

  public static ItemBigWinGiftHeadMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigWinGiftHeadMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBigWinGiftHeadMemberBinding)bind(component, view, R.layout.item_big_win_gift_head_member);
  }
}
