package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftUploadInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftLevelPic;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvGiftLevel;

  @NonNull
  public final android.view.View vSelectGift;

  protected ItemGiftUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftLevelPic, android.view.View rootView, android.widget.TextView tvGiftLevel, android.view.View vSelectGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftLevelPic = ivGiftLevelPic;
    this.rootView = rootView;
    this.tvGiftLevel = tvGiftLevel;
    this.vSelectGift = vSelectGift;
  }

  @NonNull
  public static ItemGiftUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftUploadInfoBinding)inflateInternal(inflater, R.layout.item_gift_upload_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGiftUploadInfoBinding)inflateInternal(inflater, R.layout.item_gift_upload_info, null, false, component);
  }

  public static ItemGiftUploadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftUploadInfoBinding)bind(component, view, R.layout.item_gift_upload_info);
  }
}
