package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryChildListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPropContent;

  @NonNull
  public final android.widget.ImageView ivIconPlay;

  @NonNull
  public final android.widget.ImageView ivPropPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaProp;

  protected ItemGalleryChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clPropContent, android.widget.ImageView ivIconPlay, android.widget.ImageView ivPropPic, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaProp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPropContent = clPropContent;
    this.ivIconPlay = ivIconPlay;
    this.ivPropPic = ivPropPic;
    this.svgaProp = svgaProp;
  }

  @NonNull
  public static ItemGalleryChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGalleryChildListBinding)inflateInternal(inflater, R.layout.item_gallery_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGalleryChildListBinding)inflateInternal(inflater, R.layout.item_gallery_child_list, null, false, component);
  }

  public static ItemGalleryChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryChildListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryChildListBinding)bind(component, view, R.layout.item_gallery_child_list);
  }
}
