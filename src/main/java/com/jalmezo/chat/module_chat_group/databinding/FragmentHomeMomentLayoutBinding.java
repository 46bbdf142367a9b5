package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeMomentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIv;

  @NonNull
  public final android.widget.ImageView countryIcon;

  @NonNull
  public final android.widget.ImageView ivSendMoment;

  @NonNull
  public final android.widget.ImageView ivSendMomentBg;

  @NonNull
  public final android.view.View layoutSelectCountry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSelectCountryBg;

  @NonNull
  public final android.view.View layoutSendMoment;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View topBack;

  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected FragmentHomeMomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrowIv, android.widget.ImageView countryIcon, android.widget.ImageView ivSendMoment, android.widget.ImageView ivSendMomentBg, android.view.View layoutSelectCountry, androidx.constraintlayout.widget.ConstraintLayout layoutSelectCountryBg, android.view.View layoutSendMoment, com.google.android.material.tabs.TabLayout tabLayout, android.view.View topBack, android.view.View topBar, android.widget.TextView tvCountryName, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.countryIcon = countryIcon;
    this.ivSendMoment = ivSendMoment;
    this.ivSendMomentBg = ivSendMomentBg;
    this.layoutSelectCountry = layoutSelectCountry;
    this.layoutSelectCountryBg = layoutSelectCountryBg;
    this.layoutSendMoment = layoutSendMoment;
    this.tabLayout = tabLayout;
    this.topBack = topBack;
    this.topBar = topBar;
    this.tvCountryName = tvCountryName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHomeMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeMomentLayoutBinding)inflateInternal(inflater, R.layout.fragment_home_moment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeMomentLayoutBinding)inflateInternal(inflater, R.layout.fragment_home_moment_layout, null, false, component);
  }

  public static FragmentHomeMomentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMomentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMomentLayoutBinding)bind(component, view, R.layout.fragment_home_moment_layout);
  }
}
