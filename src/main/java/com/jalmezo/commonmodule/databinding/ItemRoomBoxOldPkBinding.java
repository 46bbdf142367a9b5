package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRoomBoxOldPkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOldPk;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagPk;

  @NonNull
  public final android.widget.TextView tvOldPK;

  protected ItemRoomBoxOldPkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOldPk, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagPk, android.widget.TextView tvOldPK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOldPk = ivOldPk;
    this.pagPk = pagPk;
    this.tvOldPK = tvOldPK;
  }

  @NonNull
  public static ItemRoomBoxOldPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBoxOldPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRoomBoxOldPkBinding)inflateInternal(inflater, R.layout.item_room_box_old_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBoxOldPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBoxOldPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRoomBoxOldPkBinding)inflateInternal(inflater, R.layout.item_room_box_old_pk, null, false, component);
  }

  public static ItemRoomBoxOldPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBoxOldPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomBoxOldPkBinding)bind(component, view, R.layout.item_room_box_old_pk);
  }
}
