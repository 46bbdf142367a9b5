/*
 * Holds typed references to a layout's LinearLayout named container and its title view. It offers
 * static factories that inflate that layout or bind an existing view to it. The two final fields
 * are assigned once in the constructor. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with a single fixed integer layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class ActivityProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * container comes before titleView. Their types differ, so a swap fails to compile.
   */
  public ActivityProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }

  public static ActivityProfileLayoutBinding bind(@NonNull View view) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Every factory here uses the same integer. The library uses it to decide which binding class
    // to build for the view.
    return (ActivityProfileLayoutBinding)bind(component, view, 2131558532);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return (ActivityProfileLayoutBinding)inflateInternal(inflater, 2131558532, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is detached.
    return (ActivityProfileLayoutBinding)inflateInternal(inflater, 2131558532, null, false, component);
  }
}
