/*
 * Declares the two views of a party-type selection layout, an indicator of plain View type and a
 * RecyclerView, together with the static bind and inflate entry points. Unlike a single-root
 * layout, it keeps no root container field. All entry points reach the base class with layout id
 * 2131559779, and those without a component argument use DataBindingUtil's default component.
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

public abstract class ViewPartyTypeSelectLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views that the subclass has cast from its mapped slots.
   */
  public ViewPartyTypeSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivIndicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds an already inflated tree rather than inflating a new one.
   */
  public static ViewPartyTypeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated views are added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ViewPartyTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartyTypeSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPartyTypeSelectLayoutBinding)bind(component, view, 2131559779);
  }

  @Deprecated
  @NonNull
  public static ViewPartyTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPartyTypeSelectLayoutBinding)inflateInternal(inflater, 2131559779, root, attachToRoot, component);
  }

  /**
   * A null parent and no attaching means no parent layout params are applied.
   */
  @NonNull
  public static ViewPartyTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartyTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPartyTypeSelectLayoutBinding)inflateInternal(inflater, 2131559779, null, false, component);
  }
}
