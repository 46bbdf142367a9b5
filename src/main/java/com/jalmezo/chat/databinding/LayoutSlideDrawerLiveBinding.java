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

public abstract class LayoutSlideDrawerLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View firstTab;

  @NonNull
  public final android.view.View secondTab;

  @NonNull
  public final android.widget.TextView tvApplicants;

  @NonNull
  public final android.widget.TextView tvAudiences;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected java.lang.Object mHostMultiMode;

  @Bindable
  protected java.lang.Object mPage;

  protected LayoutSlideDrawerLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View firstTab, android.view.View secondTab, android.widget.TextView tvApplicants, android.widget.TextView tvAudiences, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tvApplicants = tvApplicants;
    this.tvAudiences = tvAudiences;
    this.viewPager = viewPager;
  }

  public abstract void setHostMultiMode(@Nullable java.lang.Object hostMultiMode);

  @Nullable
  public java.lang.Object getHostMultiMode() {
    return mHostMultiMode;
  }

  public abstract void setPage(@Nullable java.lang.Object page);

  @Nullable
  public java.lang.Object getPage() {
    return mPage;
  }

  @NonNull
  public static LayoutSlideDrawerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlideDrawerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSlideDrawerLiveBinding)inflateInternal(inflater, R.layout.layout_slide_drawer_live, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlideDrawerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlideDrawerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutSlideDrawerLiveBinding)inflateInternal(inflater, R.layout.layout_slide_drawer_live, null, false, component);
  }

  public static LayoutSlideDrawerLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlideDrawerLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSlideDrawerLiveBinding)bind(component, view, R.layout.layout_slide_drawer_live);
  }
}
