package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBigWinGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivGiftBg;

  @NonNull
  public final android.widget.ImageView ivGiftBig;

  protected ItemBigWinGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.ImageView ivGiftBg, android.widget.ImageView ivGiftBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftBig = ivGiftBig;
  }

  @NonNull
  public static ItemBigWinGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigWinGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBigWinGiftBinding)inflateInternal(inflater, R.layout.item_big_win_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigWinGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigWinGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBigWinGiftBinding)inflateInternal(inflater, R.layout.item_big_win_gift, null, false, component);
  }

  public static ItemBigWinGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigWinGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBigWinGiftBinding)bind(component, view, R.layout.item_big_win_gift);
  }
}
