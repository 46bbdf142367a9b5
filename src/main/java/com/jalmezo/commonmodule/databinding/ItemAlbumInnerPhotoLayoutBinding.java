/*
 * Holds a typed reference to the single ImageView, ivCover, in the item_album_inner_photo_layout
 * layout. It also offers static factories to inflate that layout or attach to an existing view.
 * Overloads without a component pass the default component to the component-taking versions, which
 * inflate or bind by the layout id.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

@SuppressWarnings("unchecked")
public abstract class ItemAlbumInnerPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Takes the one view the layout exposes; the local field count goes to the superclass.
   */
  public ItemAlbumInnerPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemAlbumInnerPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumInnerPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumInnerPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_album_inner_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumInnerPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumInnerPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemAlbumInnerPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_album_inner_photo_layout, null, false, component);
  }

  public static ItemAlbumInnerPhotoLayoutBinding bind(@NonNull View view) {
    // Expects the root of an item_album_inner_photo_layout layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAlbumInnerPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the binding class the library maps to this layout id, cast to this type.
    return (ItemAlbumInnerPhotoLayoutBinding)bind(component, view, R.layout.item_album_inner_photo_layout);
  }
}
