package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveGameGuestsInfoBigBinding extends ViewDataBinding {
  protected ItemLiveGameGuestsInfoBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveGameGuestsInfoBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGameGuestsInfoBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveGameGuestsInfoBigBinding)inflateInternal(inflater, R.layout.item_live_game_guests_info_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGameGuestsInfoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGameGuestsInfoBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveGameGuestsInfoBigBinding)inflateInternal(inflater, R.layout.item_live_game_guests_info_big, null, false, component);
  }

  public static ItemLiveGameGuestsInfoBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGameGuestsInfoBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGameGuestsInfoBigBinding)bind(component, view, R.layout.item_live_game_guests_info_big);
  }
}
