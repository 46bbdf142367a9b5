package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGameLuckyPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView consume;

  protected LayoutGameLuckyPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView consume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consume = consume;
  }

  @NonNull
  public static LayoutGameLuckyPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameLuckyPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGameLuckyPacketBinding)inflateInternal(inflater, R.layout.layout_game_lucky_packet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameLuckyPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameLuckyPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutGameLuckyPacketBinding)inflateInternal(inflater, R.layout.layout_game_lucky_packet, null, false, component);
  }

  public static LayoutGameLuckyPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameLuckyPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameLuckyPacketBinding)bind(component, view, R.layout.layout_game_lucky_packet);
  }
}
