package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackEffectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEffect;

  @NonNull
  public final android.widget.ImageView ivIconPlay;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.ImageView ivMask;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView svagEffect;

  @NonNull
  public final android.widget.TextView tvEffectTime;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel;

  protected ItemBackpackEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEffect, android.widget.ImageView ivIconPlay, android.widget.ImageView ivLock, android.widget.ImageView ivMask, com.jalmezo.commonmodule.widget.RawPagSmallImageView svagEffect, android.widget.TextView tvEffectTime, com.jalmezo.commonmodule.widget.VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEffect = ivEffect;
    this.ivIconPlay = ivIconPlay;
    this.ivLock = ivLock;
    this.ivMask = ivMask;
    this.svagEffect = svagEffect;
    this.tvEffectTime = tvEffectTime;
    this.vipUserLevel = vipUserLevel;
  }

  @NonNull
  public static ItemBackpackEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackEffectBinding)inflateInternal(inflater, R.layout.item_backpack_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackEffectBinding)inflateInternal(inflater, R.layout.item_backpack_effect, null, false, component);
  }

  public static ItemBackpackEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackEffectBinding)bind(component, view, R.layout.item_backpack_effect);
  }
}
