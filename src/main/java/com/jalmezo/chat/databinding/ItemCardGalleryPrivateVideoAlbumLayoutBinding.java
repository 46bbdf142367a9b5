/*
 * Wraps a layout with ten named views (one plain view, one rounded image, four images and four
 * text views) and exposes them as typed final fields. Callers obtain it by binding an already
 * inflated view or by inflating the layout through the static factories. Each factory ends in the
 * library's bind or inflateInternal with one fixed layout id, and the overloads without a
 * component use DataBindingUtil's default component.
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

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ItemCardGalleryPrivateVideoAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomShader;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCardLock;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvAlbumDesc;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  /**
   * The subclass must pass views in this alphabetical parameter order; the four trailing TextView
   * arguments share one type, so mixing up, say, tvDate and tvDuration compiles but fills the
   * wrong fields.
   */
  public ItemCardGalleryPrivateVideoAlbumLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomShader, RoundedImageView image1, ImageView ivAlbum,
      ImageView ivCardLock, ImageView ivCover, ImageView ivDiamond, TextView tvAlbumDesc,
      TextView tvAlbumTitle, TextView tvDate, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShader = bottomShader;
    this.image1 = image1;
    this.ivAlbum = ivAlbum;
    this.ivCardLock = ivCardLock;
    this.ivCover = ivCover;
    this.ivDiamond = ivDiamond;
    this.tvAlbumDesc = tvAlbumDesc;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }

  /**
   * Works only on a view inflated from this layout, because the cast in the two-argument bind
   * depends on it.
   */
  public static ItemCardGalleryPrivateVideoAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardGalleryPrivateVideoAlbumLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to the four-argument inflate, together with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGalleryPrivateVideoAlbumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id passed here, which is what makes the
    // cast valid.
    return (ItemCardGalleryPrivateVideoAlbumLayoutBinding)bind(component, view, 2131559146);
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryPrivateVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return (ItemCardGalleryPrivateVideoAlbumLayoutBinding)inflateInternal(inflater, 2131559146, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGalleryPrivateVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryPrivateVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root and no parent layout
    // parameters are applied.
    return (ItemCardGalleryPrivateVideoAlbumLayoutBinding)inflateInternal(inflater, 2131559146, null, false, component);
  }
}
