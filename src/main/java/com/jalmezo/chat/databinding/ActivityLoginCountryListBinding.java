/*
 * Declares the binding for the country list screen, holding its index bar, country RecyclerView
 * and title view, and offers static inflate and bind entry points. Every overload ends in
 * ViewDataBinding with the same layout resource id and either the caller's component or
 * DataBindingUtil's default component; the concrete subclass does the view lookup.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.IndexBar;

public abstract class ActivityLoginCountryListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recycleCountryList;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments are
   * stored unchanged.
   */
  public ActivityLoginCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar, RecyclerView recycleCountryList, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.recycleCountryList = recycleCountryList;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityLoginCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCountryListBinding>inflateInternal(inflater, 2131558513, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityLoginCountryListBinding>inflateInternal(inflater, 2131558513, null, false, component);
  }

  public static ActivityLoginCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCountryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast assumes the view came from this
    // layout.
    return (ActivityLoginCountryListBinding)bind(component, view, 2131558513);
  }
}
