package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackUserEffectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEffect;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView svagEffect;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemBackpackUserEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEffect, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead, com.jalmezo.commonmodule.widget.RawPagSmallImageView svagEffect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEffect = ivEffect;
    this.rlHead = rlHead;
    this.svagEffect = svagEffect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBackpackUserEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackUserEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackUserEffectBinding)inflateInternal(inflater, R.layout.item_backpack_user_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackUserEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackUserEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackUserEffectBinding)inflateInternal(inflater, R.layout.item_backpack_user_effect, null, false, component);
  }

  public static ItemBackpackUserEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackUserEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackUserEffectBinding)bind(component, view, R.layout.item_backpack_user_effect);
  }
}
