/*
 * Gives typed access to the four views of an expired backpack tool item: an ImageView, a
 * RawSvgaImageView and two TextViews. Every static factory reduces to ViewDataBinding.bind or
 * inflateInternal with one layout resource id and casts the result, so the concrete subclass
 * returned for that id fills the fields through the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;

/**
 * Abstract; instances come only from the static factories below.
 */
public abstract class ItemExpiredBackpackToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolImage;

  @NonNull
  public final RawSvgaImageView svagToolImage;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvName;

  /**
   * The implementing subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  public ItemExpiredBackpackToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolImage, RawSvgaImageView svagToolImage,
      TextView tvExpiredTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolImage = ivToolImage;
    this.svagToolImage = svagToolImage;
    this.tvExpiredTime = tvExpiredTime;
    this.tvName = tvName;
  }

  public static ItemExpiredBackpackToolBinding bind(@NonNull View view) {
    // Delegates with the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpiredBackpackToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params; the view is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpiredBackpackToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this class's layout id; the cast
    // assumes the mapper returns this type for that id.
    return (ItemExpiredBackpackToolBinding)bind(component, view, 2131559168);
  }

  @Deprecated
  @NonNull
  public static ItemExpiredBackpackToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, returning the binding rather than the view.
    return (ItemExpiredBackpackToolBinding)inflateInternal(inflater, 2131559168, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpiredBackpackToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpiredBackpackToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout params.
    return (ItemExpiredBackpackToolBinding)inflateInternal(inflater, 2131559168, null, false, component);
  }
}
