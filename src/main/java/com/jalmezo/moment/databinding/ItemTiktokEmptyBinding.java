package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTiktokEmptyBinding extends ViewDataBinding {
  protected ItemTiktokEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTiktokEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiktokEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTiktokEmptyBinding)inflateInternal(inflater, R.layout.item_tiktok_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTiktokEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiktokEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTiktokEmptyBinding)inflateInternal(inflater, R.layout.item_tiktok_empty, null, false, component);
  }

  public static ItemTiktokEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiktokEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTiktokEmptyBinding)bind(component, view, R.layout.item_tiktok_empty);
  }
}
