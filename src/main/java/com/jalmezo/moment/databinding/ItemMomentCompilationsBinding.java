package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentCompilationsBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView civUserHead;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipdrawable;

  protected ItemMomentCompilationsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView civUserHead, android.widget.TextView tvTime, android.widget.TextView tvTitle, com.jalmezo.commonmodule.widget.VipDrawable vipdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vipdrawable = vipdrawable;
  }

  @NonNull
  public static ItemMomentCompilationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentCompilationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentCompilationsBinding)inflateInternal(inflater, R.layout.item_moment_compilations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentCompilationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentCompilationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentCompilationsBinding)inflateInternal(inflater, R.layout.item_moment_compilations, null, false, component);
  }

  public static ItemMomentCompilationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentCompilationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentCompilationsBinding)bind(component, view, R.layout.item_moment_compilations);
  }
}
