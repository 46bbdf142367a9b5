package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconLogoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout logoRoot;

  @NonNull
  public final TextView tvLogoUser;

  protected ItemIconLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout logoRoot, TextView tvLogoUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoRoot = logoRoot;
    this.tvLogoUser = tvLogoUser;
  }

  @NonNull
  public static ItemIconLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIconLogoBinding)inflateInternal(inflater, R.layout.item_icon_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemIconLogoBinding)inflateInternal(inflater, R.layout.item_icon_logo, null, false, component);
  }

  public static ItemIconLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconLogoBinding)bind(component, view, R.layout.item_icon_logo);
  }
}
