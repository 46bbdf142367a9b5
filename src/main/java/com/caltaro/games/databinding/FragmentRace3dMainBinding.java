/*
 * Holds typed references to the views of the fragment_race_3d_main layout, and creates or attaches
 * a binding for it, while FragmentRace3dMainBindingImpl does the concrete view lookup. Every
 * inflate overload ends in inflateInternal with the same layout id, and every bind overload ends
 * in ViewDataBinding.bind, so both paths hand back one instance whose fields the constructor fills
 * once. Overloads without a component take it from DataBindingUtil.getDefaultComponent().
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.toprace.widget.Race3DGameMainView;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class FragmentRace3dMainBinding extends ViewDataBinding {
  @NonNull
  public final Race3DGameMainView gameMain;

  @NonNull
  public final RawPagImageView ivFreeAdvertising;

  @NonNull
  public final RawPagImageView pagFreeAdv;

  /**
   * Despite its name, this is the view with id root_view, not the layout root: the root is a
   * ConstraintLayout that the implementation keeps in a private field.
   */
  @NonNull
  public final View rootView;

  public FragmentRace3dMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Race3DGameMainView gameMain, RawPagImageView ivFreeAdvertising, RawPagImageView pagFreeAdv,
      View rootView) {
    // The base constructor must run before the fields are set; the implementation passes a local
    // field count of 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMain = gameMain;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.pagFreeAdv = pagFreeAdv;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentRace3dMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form it calls inflates with no parent and does not attach, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRace3dMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRace3dMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentRace3dMainBinding>inflateInternal(inflater, R.layout.fragment_race_3d_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRace3dMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRace3dMainBinding>inflateInternal(inflater, R.layout.fragment_race_3d_main, null, false, component);
  }

  public static FragmentRace3dMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRace3dMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_race_3d_main, so that the binding ViewDataBinding finds for
    // it is of this type.
    return (FragmentRace3dMainBinding)bind(component, view, R.layout.fragment_race_3d_main);
  }
}
