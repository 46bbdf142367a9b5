package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftHonorWallSmallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLitGiftContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUnLitGiftContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout cmpUserHead;

  @NonNull
  public final android.view.View giftType;

  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivUnLitGiftPic;

  @NonNull
  public final android.view.View rootView;

  protected ItemGiftHonorWallSmallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clLitGiftContent, androidx.constraintlayout.widget.ConstraintLayout clUnLitGiftContent, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout cmpUserHead, android.view.View giftType, android.widget.ImageView ivGiftPic, android.widget.ImageView ivUnLitGiftPic, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLitGiftContent = clLitGiftContent;
    this.clUnLitGiftContent = clUnLitGiftContent;
    this.cmpUserHead = cmpUserHead;
    this.giftType = giftType;
    this.ivGiftPic = ivGiftPic;
    this.ivUnLitGiftPic = ivUnLitGiftPic;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemGiftHonorWallSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHonorWallSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftHonorWallSmallLayoutBinding)inflateInternal(inflater, R.layout.item_gift_honor_wall_small_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftHonorWallSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftHonorWallSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGiftHonorWallSmallLayoutBinding)inflateInternal(inflater, R.layout.item_gift_honor_wall_small_layout, null, false, component);
  }

  public static ItemGiftHonorWallSmallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftHonorWallSmallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftHonorWallSmallLayoutBinding)bind(component, view, R.layout.item_gift_honor_wall_small_layout);
  }
}
