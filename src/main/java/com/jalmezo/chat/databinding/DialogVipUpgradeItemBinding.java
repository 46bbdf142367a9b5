package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipUpgradeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPic;

  protected DialogVipUpgradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static DialogVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVipUpgradeItemBinding)inflateInternal(inflater, R.layout.dialog_vip_upgrade_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVipUpgradeItemBinding)inflateInternal(inflater, R.layout.dialog_vip_upgrade_item, null, false, component);
  }

  public static DialogVipUpgradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipUpgradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipUpgradeItemBinding)bind(component, view, R.layout.dialog_vip_upgrade_item);
  }
}
