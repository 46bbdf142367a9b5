package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNearbyListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageTv;

  @NonNull
  public final android.widget.TextView countryTv;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView fontIconStatus;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.ImageView nationalFlagIv;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final android.widget.LinearLayout priceLl;

  @NonNull
  public final android.widget.TextView priceTv;

  @NonNull
  public final androidx.cardview.widget.CardView rootview;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.AutoScaleTextView tvCommonLanguageName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.ImageView videoCallIv;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView videoCallSvga;

  @NonNull
  public final android.widget.ImageView videoCallTrial;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipdrawable;

  protected ItemNearbyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ageTv, android.widget.TextView countryTv, com.jalmezo.commonmodule.widget.FontIconView fontIconStatus, android.widget.ImageView ivHead, android.widget.ImageView ivStatus, android.widget.LinearLayout llStatus, android.widget.ImageView nationalFlagIv, android.widget.TextView nickNameTv, android.widget.LinearLayout priceLl, android.widget.TextView priceTv, androidx.cardview.widget.CardView rootview, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaStatus, com.jalmezo.commonmodule.widget.AutoScaleTextView tvCommonLanguageName, android.widget.TextView tvStatus, android.widget.ImageView videoCallIv, com.jalmezo.commonmodule.widget.RawSvgaImageView videoCallSvga, android.widget.ImageView videoCallTrial, com.jalmezo.commonmodule.widget.VipDrawable vipdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.countryTv = countryTv;
    this.fontIconStatus = fontIconStatus;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.nationalFlagIv = nationalFlagIv;
    this.nickNameTv = nickNameTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.rootview = rootview;
    this.svgaStatus = svgaStatus;
    this.tvCommonLanguageName = tvCommonLanguageName;
    this.tvStatus = tvStatus;
    this.videoCallIv = videoCallIv;
    this.videoCallSvga = videoCallSvga;
    this.videoCallTrial = videoCallTrial;
    this.vipdrawable = vipdrawable;
  }

  @NonNull
  public static ItemNearbyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNearbyListItemBinding)inflateInternal(inflater, R.layout.item_nearby_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemNearbyListItemBinding)inflateInternal(inflater, R.layout.item_nearby_list_item, null, false, component);
  }

  public static ItemNearbyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyListItemBinding)bind(component, view, R.layout.item_nearby_list_item);
  }
}
