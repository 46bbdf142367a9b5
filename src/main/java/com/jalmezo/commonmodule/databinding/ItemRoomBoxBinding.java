package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRoomBoxBinding extends ViewDataBinding {
  protected ItemRoomBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRoomBoxBinding)inflateInternal(inflater, R.layout.item_room_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRoomBoxBinding)inflateInternal(inflater, R.layout.item_room_box, null, false, component);
  }

  public static ItemRoomBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomBoxBinding)bind(component, view, R.layout.item_room_box);
  }
}
