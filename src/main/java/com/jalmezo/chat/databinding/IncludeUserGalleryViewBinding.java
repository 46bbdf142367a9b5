/*
 * Binds include_user_gallery_view to four fields: a background image, a gradient title text, the
 * gallery RecyclerView and a backpack tag image. The bind and inflate overloads resolve an
 * existing view or inflate the layout, then cast the result to this class. They default the
 * component when none is passed, and the generated subclass supplies the views through the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.widget.GradientColorTextView;

public abstract class IncludeUserGalleryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackpackTag;

  @NonNull
  public final ImageView ivBgPic;

  @NonNull
  public final RecyclerView recycleGalleryList;

  @NonNull
  public final GradientColorTextView tvGalleryTitle;

  /**
   * Stores the references in the order the subclass passes them; _localFieldCount goes to the base
   * class.
   */
  public IncludeUserGalleryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackpackTag, ImageView ivBgPic,
      RecyclerView recycleGalleryList, GradientColorTextView tvGalleryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackpackTag = ivBackpackTag;
    this.ivBgPic = ivBgPic;
    this.recycleGalleryList = recycleGalleryList;
    this.tvGalleryTitle = tvGalleryTitle;
  }

  public static IncludeUserGalleryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from include_user_gallery_view.
    return (IncludeUserGalleryViewBinding)bind(component, view, R.layout.include_user_gallery_view);
  }

  @NonNull
  public static IncludeUserGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; a non-null root gives layout
    // params, and attachToRoot adds the view to it.
    return (IncludeUserGalleryViewBinding)inflateInternal(inflater, R.layout.include_user_gallery_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back unattached.
    return (IncludeUserGalleryViewBinding)inflateInternal(inflater, R.layout.include_user_gallery_view, null, false, component);
  }
}
