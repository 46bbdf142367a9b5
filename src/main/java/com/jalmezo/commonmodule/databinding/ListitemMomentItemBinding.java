package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMomentPic;

  @NonNull
  public final android.widget.ImageView imgMomentPic2;

  @NonNull
  public final android.widget.ImageView imgMomentVideoSwitch;

  @NonNull
  public final android.view.View lineHorizontal;

  protected ListitemMomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgMomentPic, android.widget.ImageView imgMomentPic2, android.widget.ImageView imgMomentVideoSwitch, android.view.View lineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMomentPic = imgMomentPic;
    this.imgMomentPic2 = imgMomentPic2;
    this.imgMomentVideoSwitch = imgMomentVideoSwitch;
    this.lineHorizontal = lineHorizontal;
  }

  @NonNull
  public static ListitemMomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemMomentItemBinding)inflateInternal(inflater, R.layout.listitem_moment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListitemMomentItemBinding)inflateInternal(inflater, R.layout.listitem_moment_item, null, false, component);
  }

  public static ListitemMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMomentItemBinding)bind(component, view, R.layout.listitem_moment_item);
  }
}
