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

public abstract class ItemGroupVisitorTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivVisitorTip;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupType;

  protected ItemGroupVisitorTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivVisitorTip, ConstraintLayout rootView, TextView tvGroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVisitorTip = ivVisitorTip;
    this.rootView = rootView;
    this.tvGroupType = tvGroupType;
  }

  @NonNull
  public static ItemGroupVisitorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupVisitorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupVisitorTipBinding)inflateInternal(inflater, R.layout.item_group_visitor_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupVisitorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupVisitorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupVisitorTipBinding)inflateInternal(inflater, R.layout.item_group_visitor_tip, null, false, component);
  }

  public static ItemGroupVisitorTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupVisitorTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupVisitorTipBinding)bind(component, view, R.layout.item_group_visitor_tip);
  }
}
