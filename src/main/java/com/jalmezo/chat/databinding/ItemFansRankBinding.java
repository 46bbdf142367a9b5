/*
 * Exposes the fifteen views of a fans rank item as public final fields: images and labels for
 * country, love level and status, a profile photo container, SVIP and VIP widgets, and the user
 * name. Every static factory ends in ViewDataBinding.bind or inflateInternal with one layout
 * resource id and casts the result, so the concrete subclass returned for that id fills the fields
 * through the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

/**
 * Abstract; instances come only from the static factories below.
 */
public abstract class ItemFansRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * A LinearLayout despite the rl prefix that rlLove uses for a RelativeLayout, so cast it
   * accordingly.
   */
  @NonNull
  public final LinearLayout rlCountry;

  /**
   * A CMProfilePhotoRelativeLayout rather than a plain RelativeLayout.
   */
  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final SVIPLevel sVipLevel;

  @NonNull
  public final RawPagSmallImageView svgaLove;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvLoveLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VipDrawable vipdrawable;

  /**
   * Stores views the subclass has already located; the implementing subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public ItemFansRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCountry, ImageView imgLove, ImageView imgStatus, LinearLayout llBottom,
      LinearLayout llStatus, LinearLayout rlCountry, CMProfilePhotoRelativeLayout rlHead,
      RelativeLayout rlLove, SVIPLevel sVipLevel, RawPagSmallImageView svgaLove,
      TextView tvCountryName, TextView tvLoveLevel, TextView tvStatus, TextView tvUserName,
      VipDrawable vipdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountry = imgCountry;
    this.imgLove = imgLove;
    this.imgStatus = imgStatus;
    this.llBottom = llBottom;
    this.llStatus = llStatus;
    this.rlCountry = rlCountry;
    this.rlHead = rlHead;
    this.rlLove = rlLove;
    this.sVipLevel = sVipLevel;
    this.svgaLove = svgaLove;
    this.tvCountryName = tvCountryName;
    this.tvLoveLevel = tvLoveLevel;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.vipdrawable = vipdrawable;
  }

  public static ItemFansRankBinding bind(@NonNull View view) {
    // Delegates with the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params; the view is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this class's layout id; the cast
    // assumes the mapper returns this type for that id.
    return (ItemFansRankBinding)bind(component, view, 2131559169);
  }

  @Deprecated
  @NonNull
  public static ItemFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, returning the binding rather than the view.
    return (ItemFansRankBinding)inflateInternal(inflater, 2131559169, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout params.
    return (ItemFansRankBinding)inflateInternal(inflater, 2131559169, null, false, component);
  }
}
