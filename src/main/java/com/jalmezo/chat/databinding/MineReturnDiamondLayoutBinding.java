package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MineReturnDiamondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivProgress;

  @NonNull
  public final android.widget.TextView tvClaim;

  @NonNull
  public final android.widget.TextView tvDiamondCount;

  protected MineReturnDiamondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivBg, android.widget.ImageView ivProgress, android.widget.TextView tvClaim, android.widget.TextView tvDiamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivProgress = ivProgress;
    this.tvClaim = tvClaim;
    this.tvDiamondCount = tvDiamondCount;
  }

  @NonNull
  public static MineReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineReturnDiamondLayoutBinding)inflateInternal(inflater, R.layout.mine_return_diamond_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineReturnDiamondLayoutBinding)inflateInternal(inflater, R.layout.mine_return_diamond_layout, null, false, component);
  }

  public static MineReturnDiamondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineReturnDiamondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineReturnDiamondLayoutBinding)bind(component, view, R.layout.mine_return_diamond_layout);
  }
}
