package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFemaleMatchEarnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddFriend;

  @NonNull
  public final android.widget.ImageView ivCountryPic;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvMatchTime;

  @NonNull
  public final android.widget.TextView tvTotalEarn;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected ItemFemaleMatchEarnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAddFriend, android.widget.ImageView ivCountryPic, android.widget.ImageView ivHead, android.widget.TextView tvMatchTime, android.widget.TextView tvTotalEarn, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddFriend = ivAddFriend;
    this.ivCountryPic = ivCountryPic;
    this.ivHead = ivHead;
    this.tvMatchTime = tvMatchTime;
    this.tvTotalEarn = tvTotalEarn;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemFemaleMatchEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleMatchEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFemaleMatchEarnBinding)inflateInternal(inflater, R.layout.item_female_match_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFemaleMatchEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleMatchEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFemaleMatchEarnBinding)inflateInternal(inflater, R.layout.item_female_match_earn, null, false, component);
  }

  public static ItemFemaleMatchEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFemaleMatchEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFemaleMatchEarnBinding)bind(component, view, R.layout.item_female_match_earn);
  }
}
