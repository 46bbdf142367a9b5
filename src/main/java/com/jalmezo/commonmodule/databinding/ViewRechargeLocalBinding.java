package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRechargeLocalBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutPageEmptyBinding llEmpty;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutPageLoadingBinding llLoadingView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 recyclerTopUpList;

  protected ViewRechargeLocalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.LayoutPageEmptyBinding llEmpty, com.jalmezo.commonmodule.databinding.LayoutPageLoadingBinding llLoadingView, com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 recyclerTopUpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llLoadingView = llLoadingView;
    this.recyclerTopUpList = recyclerTopUpList;
  }

  @NonNull
  public static ViewRechargeLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRechargeLocalBinding)inflateInternal(inflater, R.layout.view_recharge_local, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewRechargeLocalBinding)inflateInternal(inflater, R.layout.view_recharge_local, null, false, component);
  }

  public static ViewRechargeLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeLocalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeLocalBinding)bind(component, view, R.layout.view_recharge_local);
  }
}
