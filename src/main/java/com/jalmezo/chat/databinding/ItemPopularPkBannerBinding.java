package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularPkBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ItemPopularPkBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator, android.view.View rootView, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemPopularPkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularPkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPopularPkBannerBinding)inflateInternal(inflater, R.layout.item_popular_pk_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularPkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularPkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPopularPkBannerBinding)inflateInternal(inflater, R.layout.item_popular_pk_banner, null, false, component);
  }

  public static ItemPopularPkBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularPkBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularPkBannerBinding)bind(component, view, R.layout.item_popular_pk_banner);
  }
}
