package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGameSendGiftLayoutBinding extends ViewDataBinding {
  protected ViewGameSendGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGameSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewGameSendGiftLayoutBinding)inflateInternal(inflater, R.layout.view_game_send_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewGameSendGiftLayoutBinding)inflateInternal(inflater, R.layout.view_game_send_gift_layout, null, false, component);
  }

  public static ViewGameSendGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameSendGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGameSendGiftLayoutBinding)bind(component, view, R.layout.view_game_send_gift_layout);
  }
}
