/*
 * Holds typed references to the views of include_change_game_layout, a ConstraintLayout root
 * holding an ImageView and an AppCompatTextView, and creates or attaches a binding for it. The
 * inflate overloads reach inflateInternal and the bind overloads reach ViewDataBinding.bind, both
 * using R.layout.include_change_game_layout. The constructor sets each of the three final fields
 * once from views that IncludeChangeGameLayoutBindingImpl looks up.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public abstract class IncludeChangeGameLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, slot 0 in the implementation, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout changeGameLayout;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final AppCompatTextView tvChange;

  public IncludeChangeGameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout changeGameLayout, ImageView ivChange,
      AppCompatTextView tvChange) {
    // The base class receives the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeGameLayout = changeGameLayout;
    this.ivChange = ivChange;
    this.tvChange = tvChange;
  }

  @NonNull
  public static IncludeChangeGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeChangeGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeChangeGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false takes only layout parameters from
    // it.
    return ViewDataBinding.<IncludeChangeGameLayoutBinding>inflateInternal(inflater, R.layout.include_change_game_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeChangeGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<IncludeChangeGameLayoutBinding>inflateInternal(inflater, R.layout.include_change_game_layout, null, false, component);
  }

  public static IncludeChangeGameLayoutBinding bind(@NonNull View view) {
    // For a view tree already inflated from include_change_game_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeChangeGameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be from include_change_game_layout.
    return (IncludeChangeGameLayoutBinding)bind(component, view, R.layout.include_change_game_layout);
  }
}
