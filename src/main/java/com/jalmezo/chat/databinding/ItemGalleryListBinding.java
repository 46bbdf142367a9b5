package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBeforeIcon;

  @NonNull
  public final android.widget.ImageView ivNextIcon;

  @NonNull
  public final android.view.View mOnChildClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleGalleryTypeList;

  @NonNull
  public final android.widget.TextView tvGalleryTypeName;

  protected ItemGalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBeforeIcon, android.widget.ImageView ivNextIcon, android.view.View mOnChildClick, androidx.recyclerview.widget.RecyclerView recycleGalleryTypeList, android.widget.TextView tvGalleryTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeforeIcon = ivBeforeIcon;
    this.ivNextIcon = ivNextIcon;
    this.mOnChildClick = mOnChildClick;
    this.recycleGalleryTypeList = recycleGalleryTypeList;
    this.tvGalleryTypeName = tvGalleryTypeName;
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGalleryListBinding)inflateInternal(inflater, R.layout.item_gallery_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGalleryListBinding)inflateInternal(inflater, R.layout.item_gallery_list, null, false, component);
  }

  public static ItemGalleryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryListBinding)bind(component, view, R.layout.item_gallery_list);
  }
}
