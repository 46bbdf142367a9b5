package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout deleteLayout;

  @NonNull
  public final android.widget.LinearLayout editLayout;

  @NonNull
  public final android.view.View llReport;

  protected DialogAlbumMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout deleteLayout, android.widget.LinearLayout editLayout, android.view.View llReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.llReport = llReport;
  }

  @NonNull
  public static DialogAlbumMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAlbumMoreLayoutBinding)inflateInternal(inflater, R.layout.dialog_album_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlbumMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAlbumMoreLayoutBinding)inflateInternal(inflater, R.layout.dialog_album_more_layout, null, false, component);
  }

  public static DialogAlbumMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlbumMoreLayoutBinding)bind(component, view, R.layout.dialog_album_more_layout);
  }
}
