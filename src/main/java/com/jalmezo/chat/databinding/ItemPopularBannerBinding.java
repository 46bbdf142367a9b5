package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final android.widget.LinearLayout indicator;

  @NonNull
  public final android.widget.LinearLayout indicatorLayout;

  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected java.lang.Object mEntity;

  @Bindable
  protected java.lang.Object mItem;

  protected ItemPopularBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 bannerPager, android.widget.LinearLayout indicator, android.widget.LinearLayout indicatorLayout, android.widget.FrameLayout rootView, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPopularBannerBinding)inflateInternal(inflater, R.layout.item_popular_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPopularBannerBinding)inflateInternal(inflater, R.layout.item_popular_banner, null, false, component);
  }

  public static ItemPopularBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularBannerBinding)bind(component, view, R.layout.item_popular_banner);
  }
}
