package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogVipUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.ImageView icon;

  protected ItemDialogVipUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView desc, android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.icon = icon;
  }

  @NonNull
  public static ItemDialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogVipUpgradeBinding)inflateInternal(inflater, R.layout.item_dialog_vip_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDialogVipUpgradeBinding)inflateInternal(inflater, R.layout.item_dialog_vip_upgrade, null, false, component);
  }

  public static ItemDialogVipUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogVipUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogVipUpgradeBinding)bind(component, view, R.layout.item_dialog_vip_upgrade);
  }
}
