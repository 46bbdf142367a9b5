/*
 * Declares the data-binding base type for view_recharge_recommend_banner and exposes a
 * LinearLayout indicator, a NestedHorzionalView and a ViewPager2 as public fields. Every bind and
 * inflate overload passes the layout ID to the ViewDataBinding helpers bind or inflateInternal and
 * casts the result to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component. The constructor receives the views from ViewRechargeRecommendBannerBindingImpl.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.commonmodule.widget.cardview.NestedHorzionalView;


public abstract class ViewRechargeRecommendBannerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final NestedHorzionalView rootView;

  @NonNull
  public final ViewPager2 viewPager;


  /**
   * The field called rootView is a child tagged root_view, not the layout root. getRoot returns
   * the outer FrameLayout, which the subclass holds separately.
   */
  public ViewRechargeRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicator, NestedHorzionalView rootView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public static ViewRechargeRecommendBannerBinding bind(@NonNull View view) {
    // The view is expected to be the root of a view_recharge_recommend_banner inflation, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeRecommendBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeRecommendBannerBinding) bind(component, view, R.layout.view_recharge_recommend_banner);
  }

  @NonNull
  public static ViewRechargeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRechargeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRechargeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params on the XML root are not resolved.
    return (ViewRechargeRecommendBannerBinding)inflateInternal(inflater, R.layout.view_recharge_recommend_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewRechargeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are used during inflation itself. When attachToRoot is true, the view
    // is already in root when this returns.
    return (ViewRechargeRecommendBannerBinding)inflateInternal(inflater, R.layout.view_recharge_recommend_banner, root, attachToRoot, component);
  }
}
