package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewReturnDiamondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClaimType;

  @NonNull
  public final android.widget.ProgressBar progressArcView;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemViewReturnDiamondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClaimType, android.widget.ProgressBar progressArcView, android.widget.TextView tvDiamond, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClaimType = ivClaimType;
    this.progressArcView = progressArcView;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemViewReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewReturnDiamondLayoutBinding)inflateInternal(inflater, R.layout.item_view_return_diamond_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewReturnDiamondLayoutBinding)inflateInternal(inflater, R.layout.item_view_return_diamond_layout, null, false, component);
  }

  public static ItemViewReturnDiamondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewReturnDiamondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewReturnDiamondLayoutBinding)bind(component, view, R.layout.item_view_return_diamond_layout);
  }
}
