/*
 * Holds typed references to a layout's RecyclerView and title view. It offers static factories
 * that inflate that layout or bind an existing view to it. Both fields are final and set only in
 * the constructor. All factories reach ViewDataBinding.bind or inflateInternal with one fixed
 * integer layout id, and overloads without a component argument pass the default one from
 * DataBindingUtil.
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

public abstract class ActivityProfileLanguageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * recyclerview comes before titleView. The two types differ, so reversing them fails to compile.
   */
  public ActivityProfileLanguageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleView = titleView;
  }

  public static ActivityProfileLanguageLayoutBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileLanguageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This integer must equal the one in each inflate overload, since the library maps it to the
    // binding class it builds.
    return (ActivityProfileLanguageLayoutBinding)bind(component, view, 2131558531);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to root.
    return (ActivityProfileLanguageLayoutBinding)inflateInternal(inflater, 2131558531, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no layout parameters from a
    // parent.
    return (ActivityProfileLanguageLayoutBinding)inflateInternal(inflater, 2131558531, null, false, component);
  }
}
