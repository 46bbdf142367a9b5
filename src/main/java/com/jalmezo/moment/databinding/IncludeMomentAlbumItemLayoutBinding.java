package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMomentAlbumItemLayoutBinding extends ViewDataBinding {
  protected IncludeMomentAlbumItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeMomentAlbumItemLayoutBinding)inflateInternal(inflater, R.layout.include_moment_album_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMomentAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeMomentAlbumItemLayoutBinding)inflateInternal(inflater, R.layout.include_moment_album_item_layout, null, false, component);
  }

  public static IncludeMomentAlbumItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMomentAlbumItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMomentAlbumItemLayoutBinding)bind(component, view, R.layout.include_moment_album_item_layout);
  }
}
