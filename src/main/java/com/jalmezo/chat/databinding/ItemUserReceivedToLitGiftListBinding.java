package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserReceivedToLitGiftListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView energy;

  @NonNull
  public final android.widget.ImageView energyIcon;

  @NonNull
  public final android.widget.ImageView giftImg;

  @NonNull
  public final android.widget.ImageView giftImgMask;

  @NonNull
  public final android.widget.TextView unLock;

  protected ItemUserReceivedToLitGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView energy, android.widget.ImageView energyIcon, android.widget.ImageView giftImg, android.widget.ImageView giftImgMask, android.widget.TextView unLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energy = energy;
    this.energyIcon = energyIcon;
    this.giftImg = giftImg;
    this.giftImgMask = giftImgMask;
    this.unLock = unLock;
  }

  @NonNull
  public static ItemUserReceivedToLitGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReceivedToLitGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserReceivedToLitGiftListBinding)inflateInternal(inflater, R.layout.item_user_received_to_lit_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserReceivedToLitGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReceivedToLitGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserReceivedToLitGiftListBinding)inflateInternal(inflater, R.layout.item_user_received_to_lit_gift_list, null, false, component);
  }

  public static ItemUserReceivedToLitGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReceivedToLitGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserReceivedToLitGiftListBinding)bind(component, view, R.layout.item_user_received_to_lit_gift_list);
  }
}
