package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectAlbumResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAlbumPhoto;

  @NonNull
  public final android.widget.LinearLayout llAlbumVideo;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.view.View rootView;

  @Bindable
  protected java.lang.Object mClick;

  protected DialogSelectAlbumResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAlbumPhoto, android.widget.LinearLayout llAlbumVideo, android.widget.LinearLayout llContent, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlbumPhoto = llAlbumPhoto;
    this.llAlbumVideo = llAlbumVideo;
    this.llContent = llContent;
    this.rootView = rootView;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSelectAlbumResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAlbumResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectAlbumResourceBinding)inflateInternal(inflater, R.layout.dialog_select_album_resource, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAlbumResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAlbumResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSelectAlbumResourceBinding)inflateInternal(inflater, R.layout.dialog_select_album_resource, null, false, component);
  }

  public static DialogSelectAlbumResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAlbumResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectAlbumResourceBinding)bind(component, view, R.layout.dialog_select_album_resource);
  }
}
