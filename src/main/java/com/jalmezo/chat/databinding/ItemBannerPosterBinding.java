package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerPosterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHeadPic;

  protected ItemBannerPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgHeadPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadPic = imgHeadPic;
  }

  @NonNull
  public static ItemBannerPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBannerPosterBinding)inflateInternal(inflater, R.layout.item_banner_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBannerPosterBinding)inflateInternal(inflater, R.layout.item_banner_poster, null, false, component);
  }

  public static ItemBannerPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerPosterBinding)bind(component, view, R.layout.item_banner_poster);
  }
}
