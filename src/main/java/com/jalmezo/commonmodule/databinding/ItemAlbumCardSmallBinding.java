/*
 * Holds typed references to the views of the item_album_card_small layout: three album images,
 * three indicator images and a title. It also offers static factories that inflate that layout or
 * attach to an existing view. Overloads without a component use the default component and delegate
 * to the component-taking versions, which inflate or bind by the layout id.
 */
package com.jalmezo.commonmodule.databinding;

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

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ItemAlbumCardSmallBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root container itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivAlbum1;

  @NonNull
  public final RoundedImageView ivAlbum2;

  @NonNull
  public final RoundedImageView ivAlbum3;

  @NonNull
  public final ImageView ivAlbumMode;

  @NonNull
  public final ImageView ivAlbumVip;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * The eight view arguments must come in this order; the subclass casts each one to match.
   */
  public ItemAlbumCardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RoundedImageView ivAlbum1, RoundedImageView ivAlbum2,
      RoundedImageView ivAlbum3, ImageView ivAlbumMode, ImageView ivAlbumVip, ImageView ivPrivate,
      TextView tvAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAlbum1 = ivAlbum1;
    this.ivAlbum2 = ivAlbum2;
    this.ivAlbum3 = ivAlbum3;
    this.ivAlbumMode = ivAlbumMode;
    this.ivAlbumVip = ivAlbumVip;
    this.ivPrivate = ivPrivate;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @NonNull
  public static ItemAlbumCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumCardSmallBinding>inflateInternal(inflater, R.layout.item_album_card_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ItemAlbumCardSmallBinding>inflateInternal(inflater, R.layout.item_album_card_small, null, false, component);
  }

  public static ItemAlbumCardSmallBinding bind(@NonNull View view) {
    // Expects the root view of an item_album_card_small layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAlbumCardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the concrete binding the library maps to this layout id.
    return (ItemAlbumCardSmallBinding)bind(component, view, R.layout.item_album_card_small);
  }
}
