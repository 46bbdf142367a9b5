package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMyAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyContentTv;

  @NonNull
  public final android.widget.ImageView emptyIv;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView recyclerviewAlbum;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogMyAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyContentTv, android.widget.ImageView emptyIv, com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView recyclerviewAlbum, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContentTv = emptyContentTv;
    this.emptyIv = emptyIv;
    this.recyclerviewAlbum = recyclerviewAlbum;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogMyAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMyAlbumListBinding)inflateInternal(inflater, R.layout.dialog_my_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMyAlbumListBinding)inflateInternal(inflater, R.layout.dialog_my_album_list, null, false, component);
  }

  public static DialogMyAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyAlbumListBinding)bind(component, view, R.layout.dialog_my_album_list);
  }
}
