/*
 * Holds typed references to four views of one layout: a plain View, a ConstraintLayout, an
 * ImageView and a TextView. Static inflate and bind overloads pass the fixed layout id 2131559092
 * to ViewDataBinding. Overloads without a component argument supply DataBindingUtil's default
 * component before delegating. Each field is assigned once, in the constructor, by whichever
 * subclass has located the views.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeListDislikeLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods are unavailable without a cast.
   */
  @NonNull
  public final View dislikeBg;

  @NonNull
  public final ConstraintLayout dislikeLayout;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final TextView tvDislike;

  /**
   * The field count goes to ViewDataBinding, and the four views are stored in parameter order.
   */
  public IncludeListDislikeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dislikeBg, ConstraintLayout dislikeLayout, ImageView ivDislike,
      TextView tvDislike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeBg = dislikeBg;
    this.dislikeLayout = dislikeLayout;
    this.ivDislike = ivDislike;
    this.tvDislike = tvDislike;
  }

  @NonNull
  public static IncludeListDislikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListDislikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<IncludeListDislikeLayoutBinding>inflateInternal(inflater, 2131559092, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListDislikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListDislikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<IncludeListDislikeLayoutBinding>inflateInternal(inflater, 2131559092, null, false, component);
  }

  public static IncludeListDislikeLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListDislikeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by the fixed layout id and casts the result to this type.
    return (IncludeListDislikeLayoutBinding)bind(component, view, 2131559092);
  }
}
