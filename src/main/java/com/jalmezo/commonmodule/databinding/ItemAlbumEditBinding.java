/*
 * Holds typed references for the item_album_edit layout: a CardView root, three images, a count
 * label and a background view, plus llStatus. llStatus is a nested LayoutAlbumAuditBinding rather
 * than a plain view. Static factories inflate the layout or attach to an existing view, and the
 * overloads without a component delegate with the default component.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

@SuppressWarnings("unchecked")
public abstract class ItemAlbumEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView clPosterContent;

  @NonNull
  public final ImageView ivAlbumDelete;

  @NonNull
  public final ImageView ivAlbumPic;

  @NonNull
  public final ImageView ivIconAdd;

  /**
   * Its views are reached through the nested binding, not directly.
   */
  @NonNull
  public final LayoutAlbumAuditBinding llStatus;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final View vBgAdd;

  /**
   * llStatus arrives already bound by the subclass, so callers never bind the nested layout
   * themselves.
   */
  public ItemAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clPosterContent, ImageView ivAlbumDelete, ImageView ivAlbumPic, ImageView ivIconAdd,
      LayoutAlbumAuditBinding llStatus, TextView tvAlbumNum, View vBgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPosterContent = clPosterContent;
    this.ivAlbumDelete = ivAlbumDelete;
    this.ivAlbumPic = ivAlbumPic;
    this.ivIconAdd = ivIconAdd;
    this.llStatus = llStatus;
    this.tvAlbumNum = tvAlbumNum;
    this.vBgAdd = vBgAdd;
  }

  @NonNull
  public static ItemAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumEditBinding>inflateInternal(inflater, R.layout.item_album_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ItemAlbumEditBinding>inflateInternal(inflater, R.layout.item_album_edit, null, false, component);
  }

  public static ItemAlbumEditBinding bind(@NonNull View view) {
    // Expects the root of an item_album_edit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAlbumEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library returning the binding class for this layout id.
    return (ItemAlbumEditBinding)bind(component, view, R.layout.item_album_edit);
  }
}
