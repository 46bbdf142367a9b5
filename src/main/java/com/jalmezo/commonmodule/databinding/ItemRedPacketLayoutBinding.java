package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPacketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.IncludeRedPacketOpenedLayoutBinding includeOpenedLayout;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.IncludeRedPacketUnopenLayoutBinding includeUnOpenLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected ItemRedPacketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.IncludeRedPacketOpenedLayoutBinding includeOpenedLayout, com.jalmezo.commonmodule.databinding.IncludeRedPacketUnopenLayoutBinding includeUnOpenLayout, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOpenedLayout = includeOpenedLayout;
    this.includeUnOpenLayout = includeUnOpenLayout;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ItemRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRedPacketLayoutBinding)inflateInternal(inflater, R.layout.item_red_packet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRedPacketLayoutBinding)inflateInternal(inflater, R.layout.item_red_packet_layout, null, false, component);
  }

  public static ItemRedPacketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRedPacketLayoutBinding)bind(component, view, R.layout.item_red_packet_layout);
  }
}
