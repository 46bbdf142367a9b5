package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewRankMonthListLayoutBinding extends ViewDataBinding {
  protected ItemViewRankMonthListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewRankMonthListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRankMonthListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewRankMonthListLayoutBinding)inflateInternal(inflater, R.layout.item_view_rank_month_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRankMonthListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRankMonthListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewRankMonthListLayoutBinding)inflateInternal(inflater, R.layout.item_view_rank_month_list_layout, null, false, component);
  }

  public static ItemViewRankMonthListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewRankMonthListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewRankMonthListLayoutBinding)bind(component, view, R.layout.item_view_rank_month_list_layout);
  }
}
