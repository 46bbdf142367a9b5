package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareGroupMomentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShareGroup;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShareGroup;

  protected DialogShareGroupMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivShareGroup, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvShareGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShareGroup = ivShareGroup;
    this.llEmptyView = llEmptyView;
    this.rvShareGroup = rvShareGroup;
  }

  @NonNull
  public static DialogShareGroupMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGroupMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShareGroupMomentBinding)inflateInternal(inflater, R.layout.dialog_share_group_moment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareGroupMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGroupMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogShareGroupMomentBinding)inflateInternal(inflater, R.layout.dialog_share_group_moment, null, false, component);
  }

  public static DialogShareGroupMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGroupMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareGroupMomentBinding)bind(component, view, R.layout.dialog_share_group_moment);
  }
}
