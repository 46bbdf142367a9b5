/*
 * Holds typed references to a layout's root LinearLayout, its title view and a FrameLayout with id
 * fragment. It offers static factories that inflate that layout or bind an existing view to it.
 * The three references are final and assigned once by the constructor. Every factory funnels into
 * ViewDataBinding.bind or inflateInternal with one fixed integer layout id, filling in the default
 * binding component when the caller supplies none.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class ActivityPkListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Views are passed in the order fragment, rootLayout, titleView. Each parameter has its own
   * specific type, so a mix-up fails to compile.
   */
  public ActivityPkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, LinearLayout rootLayout, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public static ActivityPkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkListBinding bind(@NonNull View view, @Nullable Object component) {
    // This integer must match the one in the inflate overloads, since the library uses it to
    // choose the binding class for the view.
    return (ActivityPkListBinding)bind(component, view, 2131558528);
  }

  @Deprecated
  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view.
    return (ActivityPkListBinding)inflateInternal(inflater, 2131558528, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (ActivityPkListBinding)inflateInternal(inflater, 2131558528, null, false, component);
  }
}
