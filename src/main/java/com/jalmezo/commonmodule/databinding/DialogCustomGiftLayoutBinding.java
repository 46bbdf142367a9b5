package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

  @NonNull
  public final android.widget.TextView diamondText;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagImageView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager tabViewPager;

  protected DialogCustomGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomContainer, android.widget.TextView diamondText, com.jalmezo.commonmodule.widget.RawPagImageView pagImageView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.diamondText = diamondText;
    this.pagImageView = pagImageView;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @NonNull
  public static DialogCustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomGiftLayoutBinding)inflateInternal(inflater, R.layout.dialog_custom_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCustomGiftLayoutBinding)inflateInternal(inflater, R.layout.dialog_custom_gift_layout, null, false, component);
  }

  public static DialogCustomGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomGiftLayoutBinding)bind(component, view, R.layout.dialog_custom_gift_layout);
  }
}
