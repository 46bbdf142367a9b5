/*
 * Holds typed references to the views of the fragment_top_wheel_main layout, and creates or
 * attaches a binding for that layout, while FragmentTopWheelMainBindingImpl finds the views.
 * Inflation goes through inflateInternal and attachment through ViewDataBinding.bind, both keyed
 * by R.layout.fragment_top_wheel_main. Either way the result is one instance whose seven final
 * fields the constructor sets once. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones that take an explicit
 * component.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.jalmezo.commonmodule.webview.BaseWebView;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class FragmentTopWheelMainBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView bottomLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RawPagImageView pagLoadingView;

  /**
   * Unlike the similarly named field in the race binding, this is the layout root itself, slot 0
   * in the implementation.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaseWebView webview;

  public FragmentTopWheelMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView bottomLayout, RelativeLayout container, LinearLayout loading,
      TextView loadingText, RawPagImageView pagLoadingView, RelativeLayout rootView,
      BaseWebView webview) {
    // The base class must get the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.loading = loading;
    this.loadingText = loadingText;
    this.pagLoadingView = pagLoadingView;
    this.rootView = rootView;
    this.webview = webview;
  }

  @NonNull
  public static FragmentTopWheelMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters come from the layout
    // alone and the caller must add the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopWheelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopWheelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTopWheelMainBinding>inflateInternal(inflater, R.layout.fragment_top_wheel_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWheelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentTopWheelMainBinding>inflateInternal(inflater, R.layout.fragment_top_wheel_main, null, false, component);
  }

  public static FragmentTopWheelMainBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_top_wheel_main without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWheelMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_top_wheel_main, since the lookup
    // is keyed by that layout id.
    return (FragmentTopWheelMainBinding)bind(component, view, R.layout.fragment_top_wheel_main);
  }
}
