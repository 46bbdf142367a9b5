package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackEffectTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemBackpackEffectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBackpackEffectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackEffectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackEffectTypeBinding)inflateInternal(inflater, R.layout.item_backpack_effect_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackEffectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackEffectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackEffectTypeBinding)inflateInternal(inflater, R.layout.item_backpack_effect_type, null, false, component);
  }

  public static ItemBackpackEffectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackEffectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackEffectTypeBinding)bind(component, view, R.layout.item_backpack_effect_type);
  }
}
