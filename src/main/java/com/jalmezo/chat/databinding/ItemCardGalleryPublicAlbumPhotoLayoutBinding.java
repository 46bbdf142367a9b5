/*
 * Wraps a layout with nine named views (three images, four text views and two ConstraintLayout
 * Group helpers) and exposes them as typed final fields. Callers obtain it by binding a view
 * already inflated from that layout or by inflating it through the static factories, each of which
 * ends in the library's bind or inflateInternal with one fixed layout id. Setting visibility on
 * either Group field applies it to all views that group references, so callers can show or hide a
 * set of views with one call.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardGalleryPublicAlbumPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final Group photoAlbumIndexGroup;

  @NonNull
  public final Group photoAlbumInfoGroup;

  @NonNull
  public final TextView tvAlbumDesc;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  /**
   * The two Group arguments share a type, as do the four TextViews, so a subclass that passes them
   * out of this alphabetical order still compiles but fills the wrong fields.
   */
  public ItemCardGalleryPublicAlbumPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbum, ImageView ivCover, ImageView ivDiamond,
      Group photoAlbumIndexGroup, Group photoAlbumInfoGroup, TextView tvAlbumDesc,
      TextView tvAlbumTitle, TextView tvDate, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivCover = ivCover;
    this.ivDiamond = ivDiamond;
    this.photoAlbumIndexGroup = photoAlbumIndexGroup;
    this.photoAlbumInfoGroup = photoAlbumInfoGroup;
    this.tvAlbumDesc = tvAlbumDesc;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
  }

  /**
   * Delegates with the default component; a view from another layout makes the cast in the
   * two-argument bind fail.
   */
  public static ItemCardGalleryPublicAlbumPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardGalleryPublicAlbumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGalleryPublicAlbumPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds because the library chooses the binding class by the layout id passed
    // here.
    return (ItemCardGalleryPublicAlbumPhotoLayoutBinding)bind(component, view, 2131559147);
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryPublicAlbumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return (ItemCardGalleryPublicAlbumPhotoLayoutBinding)inflateInternal(inflater, 2131559147, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGalleryPublicAlbumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryPublicAlbumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without parent layout parameters, so the
    // caller has to add it to a hierarchy.
    return (ItemCardGalleryPublicAlbumPhotoLayoutBinding)inflateInternal(inflater, 2131559147, null, false, component);
  }
}
