/*
 * Keeps typed references to seven views of a list screen layout: a pull-to-refresh RecyclerView, a
 * loading view, a LinearLayout, a ConstraintLayout, a ShapeBgView and a CustomStatusBar. Static
 * factories either inflate the layout or attach to a root that is already inflated, and every
 * overload ends in a call with one shared layout id. Overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores views that a subclass has
 * already looked up.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSingleLiveNearbyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressPermissions;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeBgView requestAccess;

  @NonNull
  public final CustomStatusBar spaceExtra;

  /**
   * Each view parameter has its own type, so a misordered argument fails to compile. The arguments
   * are stored exactly as given.
   */
  public FragmentSingleLiveNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressPermissions, ConstraintLayout content,
      ListLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShapeBgView requestAccess, CustomStatusBar spaceExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPermissions = addressPermissions;
    this.content = content;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.requestAccess = requestAccess;
    this.spaceExtra = spaceExtra;
  }

  /**
   * With a parent, the root's layout parameters are resolved against it, and attachToRoot true
   * also adds the view to that parent.
   */
  @NonNull
  public static FragmentSingleLiveNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not applied until
   * a parent supplies params.
   */
  @NonNull
  public static FragmentSingleLiveNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleLiveNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. The constant must match the one in bind below, or bind would
    // look up a different layout than inflate produced.
    return ViewDataBinding.<FragmentSingleLiveNearbyBinding>inflateInternal(inflater, 2131559065, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleLiveNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleLiveNearbyBinding>inflateInternal(inflater, 2131559065, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSingleLiveNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleLiveNearbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on the lookup by layout id
    // returning this binding type.
    return (FragmentSingleLiveNearbyBinding)bind(component, view, 2131559065);
  }
}
