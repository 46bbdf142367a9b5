/*
 * Gives typed access to a layout with a title view and two LinearLayouts, one of which is the
 * layout's root. A subclass sets the fields once. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the same layout id literal.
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

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Holds the layout's root view itself, which is the same view the base class keeps as its root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  public ActivitySettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, LinearLayout rootView,
      CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  /**
   * Delegates to the four-argument overload, supplying the default component.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id literal is repeated in the other inflate overload and in bind, and the three
    // must agree.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, 2131558552, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, 2131558552, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout, using the default component.
   */
  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingLayoutBinding)bind(component, view, 2131558552);
  }
}
