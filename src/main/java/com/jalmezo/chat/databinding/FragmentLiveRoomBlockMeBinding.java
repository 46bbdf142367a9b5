package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveRoomBlockMeBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.DanmakuView danmakuView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLayout;

  @NonNull
  public final android.view.View statusBar;

  protected FragmentLiveRoomBlockMeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.DanmakuView danmakuView, com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLayout, android.view.View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuView = danmakuView;
    this.giftControlLayout = giftControlLayout;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveRoomBlockMeBinding)inflateInternal(inflater, R.layout.fragment_live_room_block_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveRoomBlockMeBinding)inflateInternal(inflater, R.layout.fragment_live_room_block_me, null, false, component);
  }

  public static FragmentLiveRoomBlockMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomBlockMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveRoomBlockMeBinding)bind(component, view, R.layout.fragment_live_room_block_me);
  }
}
