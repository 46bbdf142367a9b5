package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPartyInfoGameRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flGameContent;

  @NonNull
  public final ViewLiveroomRewardBoxBinding gameViewLiveRewardBox;

  @NonNull
  public final android.widget.ImageView ivFreeAdvertisingGame;

  @NonNull
  public final android.widget.ImageView ivSwitchBigVideo;

  @NonNull
  public final android.view.View readPointGift;

  @NonNull
  public final android.view.View readPointSetting;

  @NonNull
  public final android.widget.RelativeLayout rlSetting;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.view.View vcClose;

  @NonNull
  public final android.view.View vcGift;

  protected ItemPartyInfoGameRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flGameContent, ViewLiveroomRewardBoxBinding gameViewLiveRewardBox, android.widget.ImageView ivFreeAdvertisingGame, android.widget.ImageView ivSwitchBigVideo, android.view.View readPointGift, android.view.View readPointSetting, android.widget.RelativeLayout rlSetting, android.view.View rootView, android.view.View vcClose, android.view.View vcGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGameContent = flGameContent;
    this.gameViewLiveRewardBox = gameViewLiveRewardBox;
    this.ivFreeAdvertisingGame = ivFreeAdvertisingGame;
    this.ivSwitchBigVideo = ivSwitchBigVideo;
    this.readPointGift = readPointGift;
    this.readPointSetting = readPointSetting;
    this.rlSetting = rlSetting;
    this.rootView = rootView;
    this.vcClose = vcClose;
    this.vcGift = vcGift;
  }

  @NonNull
  public static ItemPartyInfoGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyInfoGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPartyInfoGameRoomBinding)inflateInternal(inflater, R.layout.item_party_info_game_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyInfoGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyInfoGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPartyInfoGameRoomBinding)inflateInternal(inflater, R.layout.item_party_info_game_room, null, false, component);
  }

  public static ItemPartyInfoGameRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyInfoGameRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyInfoGameRoomBinding)bind(component, view, R.layout.item_party_info_game_room);
  }
}
