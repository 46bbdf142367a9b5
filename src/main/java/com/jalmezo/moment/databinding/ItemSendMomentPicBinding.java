package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSendMomentPicBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.SquareLayout content;

  @NonNull
  public final android.widget.ImageView ivDeletePic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ivMomentPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView tvAddPic;

  @Bindable
  protected com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity mData;

  protected ItemSendMomentPicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.SquareLayout content, android.widget.ImageView ivDeletePic, com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ivMomentPic, com.jalmezo.commonmodule.widget.FontIconView tvAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivDeletePic = ivDeletePic;
    this.ivMomentPic = ivMomentPic;
    this.tvAddPic = tvAddPic;
  }

  public abstract void setData(@Nullable com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity data);

  @Nullable
  public com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemSendMomentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMomentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSendMomentPicBinding)inflateInternal(inflater, R.layout.item_send_moment_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendMomentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMomentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSendMomentPicBinding)inflateInternal(inflater, R.layout.item_send_moment_pic, null, false, component);
  }

  public static ItemSendMomentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendMomentPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendMomentPicBinding)bind(component, view, R.layout.item_send_moment_pic);
  }
}
