package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAlbumGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView loadingPag;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected ActivityAlbumGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivMore, com.jalmezo.commonmodule.widget.RawPagSmallImageView loadingPag, android.view.View loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.loadingPag = loadingPag;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlbumGalleryLayoutBinding)inflateInternal(inflater, R.layout.activity_album_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAlbumGalleryLayoutBinding)inflateInternal(inflater, R.layout.activity_album_gallery_layout, null, false, component);
  }

  public static ActivityAlbumGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumGalleryLayoutBinding)bind(component, view, R.layout.activity_album_gallery_layout);
  }
}
