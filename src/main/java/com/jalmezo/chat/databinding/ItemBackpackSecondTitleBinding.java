package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackpackSecondTitleBinding extends ViewDataBinding {
  protected ItemBackpackSecondTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBackpackSecondTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackSecondTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackpackSecondTitleBinding)inflateInternal(inflater, R.layout.item_backpack_second_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackSecondTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackSecondTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBackpackSecondTitleBinding)inflateInternal(inflater, R.layout.item_backpack_second_title, null, false, component);
  }

  public static ItemBackpackSecondTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackSecondTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackSecondTitleBinding)bind(component, view, R.layout.item_backpack_second_title);
  }
}
