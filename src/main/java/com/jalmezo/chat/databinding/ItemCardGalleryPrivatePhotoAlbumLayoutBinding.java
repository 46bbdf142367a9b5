/*
 * Wraps a layout with twelve named views (a plain view, rounded and plain images, and text views)
 * and hands them to callers as typed final fields. Callers get an instance either by binding a
 * view already inflated from that layout or by inflating it. Every factory overload ends in the
 * library's bind or inflateInternal with one fixed layout id. The overloads without a component
 * fill in DataBindingUtil's default component.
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

public abstract class ItemCardGalleryPrivatePhotoAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomShader;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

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
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass has to pass its views in
   * exactly this order; swapping two arguments of the same type, such as image1 and image3 or
   * tvCount and tvDate, still compiles but puts the wrong view in each field.
   */
  public ItemCardGalleryPrivatePhotoAlbumLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomShader, RoundedImageView image1, RoundedImageView image2,
      RoundedImageView image3, ImageView ivAlbum, ImageView ivCardLock, ImageView ivCover,
      ImageView ivDiamond, TextView tvAlbumDesc, TextView tvAlbumTitle, TextView tvCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShader = bottomShader;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivAlbum = ivAlbum;
    this.ivCardLock = ivCardLock;
    this.ivCover = ivCover;
    this.ivDiamond = ivDiamond;
    this.tvAlbumDesc = tvAlbumDesc;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  /**
   * Delegates to the two-argument bind with the default component; the view must come from this
   * layout or the cast below fails.
   */
  public static ItemCardGalleryPrivatePhotoAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardGalleryPrivatePhotoAlbumLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument inflate with the default component; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGalleryPrivatePhotoAlbumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the layout id, so the cast only holds for a view
    // inflated from this same layout.
    return (ItemCardGalleryPrivatePhotoAlbumLayoutBinding)bind(component, view, 2131559145);
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryPrivatePhotoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (ItemCardGalleryPrivatePhotoAlbumLayoutBinding)inflateInternal(inflater, 2131559145, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGalleryPrivatePhotoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardGalleryPrivatePhotoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout parameters
    // from a parent.
    return (ItemCardGalleryPrivatePhotoAlbumLayoutBinding)inflateInternal(inflater, 2131559145, null, false, component);
  }
}
