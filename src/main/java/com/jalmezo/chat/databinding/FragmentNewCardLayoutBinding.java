/*
 * Keeps typed references to the nine views of a screen layout and offers static factories that
 * either inflate that layout or attach to a root that is already inflated. The layout holds a
 * status bar, a title view, a pull-to-refresh list, a loading view and several plain views. The
 * constructor only stores views that a subclass has already looked up. Every inflate and bind
 * overload ends in a call that passes the same layout id, and overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View discoveryCardBg;

  @NonNull
  public final RelativeLayout llGuide;

  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RawPagImageView pagGuide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Views are stored exactly as given, and the subclass passes 0 observed fields. discoveryCardBg
   * and shadowView are both plain View parameters, so swapping them still compiles and puts the
   * wrong view behind each field.
   */
  public FragmentNewCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View discoveryCardBg, RelativeLayout llGuide, ListLoadingView loadingView,
      RawPagImageView pagGuide, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View shadowView, CustomStatusBar statusBar, CommonTitleView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryCardBg = discoveryCardBg;
    this.llGuide = llGuide;
    this.loadingView = loadingView;
    this.pagGuide = pagGuide;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowView = shadowView;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
  }

  /**
   * When a parent is given, the root's layout parameters are resolved against it, and attachToRoot
   * true also adds the inflated view to that parent.
   */
  @NonNull
  public static FragmentNewCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the layout_ attributes on the layout's root view are
   * not applied until a parent supplies params.
   */
  @NonNull
  public static FragmentNewCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. The constant must stay equal to the one in bind below, or bind
    // would look up a different layout than inflate produced.
    return ViewDataBinding.<FragmentNewCardLayoutBinding>inflateInternal(inflater, 2131559060, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCardLayoutBinding>inflateInternal(inflater, 2131559060, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNewCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on the lookup by layout id
    // returning this binding type.
    return (FragmentNewCardLayoutBinding)bind(component, view, 2131559060);
  }
}
