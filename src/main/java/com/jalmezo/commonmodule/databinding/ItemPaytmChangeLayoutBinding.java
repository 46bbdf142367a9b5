package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaytmChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPaytmIcon;

  @NonNull
  public final android.widget.TextView tvPaytmTitle;

  protected ItemPaytmChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPaytmIcon, android.widget.TextView tvPaytmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaytmIcon = ivPaytmIcon;
    this.tvPaytmTitle = tvPaytmTitle;
  }

  @NonNull
  public static ItemPaytmChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaytmChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPaytmChangeLayoutBinding)inflateInternal(inflater, R.layout.item_paytm_change_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaytmChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaytmChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPaytmChangeLayoutBinding)inflateInternal(inflater, R.layout.item_paytm_change_layout, null, false, component);
  }

  public static ItemPaytmChangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaytmChangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaytmChangeLayoutBinding)bind(component, view, R.layout.item_paytm_change_layout);
  }
}
