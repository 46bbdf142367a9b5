package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumSelectModeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View llModePrivate;

  @NonNull
  public final android.view.View llModePublic;

  protected DialogAlbumSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View llModePrivate, android.view.View llModePublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llModePrivate = llModePrivate;
    this.llModePublic = llModePublic;
  }

  @NonNull
  public static DialogAlbumSelectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumSelectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAlbumSelectModeBinding)inflateInternal(inflater, R.layout.dialog_album_select_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlbumSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumSelectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAlbumSelectModeBinding)inflateInternal(inflater, R.layout.dialog_album_select_mode, null, false, component);
  }

  public static DialogAlbumSelectModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumSelectModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlbumSelectModeBinding)bind(component, view, R.layout.dialog_album_select_mode);
  }
}
