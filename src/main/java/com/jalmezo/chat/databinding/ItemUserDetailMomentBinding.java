package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserDetailMomentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMomentPic;

  protected ItemUserDetailMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMomentPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMomentPic = ivMomentPic;
  }

  @NonNull
  public static ItemUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserDetailMomentBinding)inflateInternal(inflater, R.layout.item_user_detail_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserDetailMomentBinding)inflateInternal(inflater, R.layout.item_user_detail_moment, null, false, component);
  }

  public static ItemUserDetailMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserDetailMomentBinding)bind(component, view, R.layout.item_user_detail_moment);
  }
}
