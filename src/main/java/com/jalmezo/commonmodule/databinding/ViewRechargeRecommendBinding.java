package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRechargeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 recyclerTopUpList;

  protected ViewRechargeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 recyclerTopUpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTopUpList = recyclerTopUpList;
  }

  @NonNull
  public static ViewRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRechargeRecommendBinding)inflateInternal(inflater, R.layout.view_recharge_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewRechargeRecommendBinding)inflateInternal(inflater, R.layout.view_recharge_recommend, null, false, component);
  }

  public static ViewRechargeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeRecommendBinding)bind(component, view, R.layout.view_recharge_recommend);
  }
}
