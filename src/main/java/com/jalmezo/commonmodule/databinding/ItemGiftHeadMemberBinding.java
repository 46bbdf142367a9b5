package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftHeadMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivSelectGroupHost;

  @NonNull
  public final android.widget.ImageView ivSelectGuest;

  @NonNull
  public final android.widget.ImageView ivSelectHost;

  @NonNull
  public final android.widget.TextView tvRank;

  @Bindable
  protected java.lang.Object mData;

  protected ItemGiftHeadMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivHead, android.widget.ImageView ivSelectGroupHost, android.widget.ImageView ivSelectGuest, android.widget.ImageView ivSelectHost, android.widget.TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSelectGroupHost = ivSelectGroupHost;
    this.ivSelectGuest = ivSelectGuest;
    this.ivSelectHost = ivSelectHost;
    this.tvRank = tvRank;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftHeadMemberBinding)inflateInternal(inflater, R.layout.item_gift_head_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHeadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGiftHeadMemberBinding)inflateInternal(inflater, R.layout.item_gift_head_member, null, false, component);
  }

  public static ItemGiftHeadMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftHeadMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftHeadMemberBinding)bind(component, view, R.layout.item_gift_head_member);
  }
}
