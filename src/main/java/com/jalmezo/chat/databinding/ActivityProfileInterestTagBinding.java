/*
 * Holds typed references to a layout's RecyclerView, an ImageView with id save and a title view.
 * It offers static factories that inflate that layout or bind an existing view to it. The
 * constructor assigns the three final fields once. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with a single fixed integer layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class ActivityProfileInterestTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView save;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Views are passed in the order recyclerview, save, titleView. Each has a distinct type, so a
   * swapped pair would not compile.
   */
  public ActivityProfileInterestTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, ImageView save, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.save = save;
    this.titleView = titleView;
  }

  public static ActivityProfileInterestTagBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileInterestTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The integer here must match the one in the inflate overloads, because the library picks the
    // binding class from it.
    return (ActivityProfileInterestTagBinding)bind(component, view, 2131558530);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, it only supplies layout parameters.
    return (ActivityProfileInterestTagBinding)inflateInternal(inflater, 2131558530, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root view is detached.
    return (ActivityProfileInterestTagBinding)inflateInternal(inflater, 2131558530, null, false, component);
  }
}
