package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipUpgradeNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final org.libpag.PAGView pagVipTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View space;

  protected DialogVipUpgradeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSubmit, org.libpag.PAGView pagVipTop, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.pagVipTop = pagVipTop;
    this.recyclerView = recyclerView;
    this.space = space;
  }

  @NonNull
  public static DialogVipUpgradeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUpgradeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVipUpgradeNewBinding)inflateInternal(inflater, R.layout.dialog_vip_upgrade_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipUpgradeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUpgradeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVipUpgradeNewBinding)inflateInternal(inflater, R.layout.dialog_vip_upgrade_new, null, false, component);
  }

  public static DialogVipUpgradeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipUpgradeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipUpgradeNewBinding)bind(component, view, R.layout.dialog_vip_upgrade_new);
  }
}
