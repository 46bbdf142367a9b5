/*
 * Declares the binding type for the gallery item layout and exposes its one view, a
 * CircleImageView named image. The inflate and bind factories fill in DataBindingUtil's default
 * component when none is given. They then defer to ViewDataBinding, which inflates or looks up
 * layout_item_gallery and returns the matching concrete binding.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.nim.R;

public abstract class LayoutItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  public LayoutItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the result typed as this binding.
    return ViewDataBinding.<LayoutItemGalleryBinding>inflateInternal(inflater, R.layout.layout_item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form but with no parent, so the view is inflated standalone and not
    // added anywhere.
    return ViewDataBinding.<LayoutItemGalleryBinding>inflateInternal(inflater, R.layout.layout_item_gallery, null, false, component);
  }

  public static LayoutItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout's ID; the result is cast to
    // this type.
    return (LayoutItemGalleryBinding)bind(component, view, R.layout.layout_item_gallery);
  }
}
