/*
 * Wraps a cover item whose only view is an ImageView, and gives bind and inflate entry points for
 * that layout. Every entry point reaches the library with one layout id and casts the result to
 * this type. The subclass sets the single image field once.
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

public abstract class ItemLiveCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * image is the only view stored, and it is assigned once here.
   */
  public ItemLiveCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemLiveCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the inflate overloads, since the cast depends on it.
    return (ItemLiveCoverBinding)ViewDataBinding.bind(component, view, 2131559208);
  }

  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the image is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveCoverBinding)ViewDataBinding.inflateInternal(inflater, 2131559208, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveCoverBinding)ViewDataBinding.inflateInternal(inflater, 2131559208, null, false, component);
  }
}
