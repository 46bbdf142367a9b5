/*
 * Wraps a layout whose only named view is the image ivCover, and lets callers get that wrapper by
 * binding an existing view or by inflating the layout. Each factory method ends in the data
 * binding library's bind or inflateInternal with the same fixed integer layout id, so every
 * overload yields a binding for one and the same layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ItemCardGalleryImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Stores only the view picked out of the inflated tree; the superclass keeps the component, the
   * root view and the count of observed local fields.
   */
  public ItemCardGalleryImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * Use this on a view that was inflated from this layout; the work happens in the two-argument
   * bind below.
   */
  public static ItemCardGalleryImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardGalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGalleryImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from this layout, since the library chooses
    // the concrete binding class by the layout id passed here.
    return (ItemCardGalleryImageLayoutBinding)bind(component, view, 2131559144);
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters for the new view.
    return (ItemCardGalleryImageLayoutBinding)inflateInternal(inflater, 2131559144, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere and gets no layout
    // parameters from a parent, so the caller must add it to a hierarchy.
    return (ItemCardGalleryImageLayoutBinding)inflateInternal(inflater, 2131559144, null, false, component);
  }
}
