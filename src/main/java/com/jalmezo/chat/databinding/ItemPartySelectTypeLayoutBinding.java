package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPartySelectTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTypeIcon;

  @NonNull
  public final android.view.View rootView;

  protected ItemPartySelectTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTypeIcon, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeIcon = ivTypeIcon;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemPartySelectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySelectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPartySelectTypeLayoutBinding)inflateInternal(inflater, R.layout.item_party_select_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartySelectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySelectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPartySelectTypeLayoutBinding)inflateInternal(inflater, R.layout.item_party_select_type_layout, null, false, component);
  }

  public static ItemPartySelectTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartySelectTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartySelectTypeLayoutBinding)bind(component, view, R.layout.item_party_select_type_layout);
  }
}
