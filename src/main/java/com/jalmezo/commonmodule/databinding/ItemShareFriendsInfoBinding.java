/*
 * Declares the public view fields for the item_share_friends_info layout and the static factories
 * that create its binding. Each factory hands the layout id to the ViewDataBinding runtime, which
 * builds the generated subclass. That subclass finds the fifteen views and passes them to the
 * constructor here, which stores each one once in a final field. Factories without a component
 * argument use DataBindingUtil's default component.
 */
package com.jalmezo.commonmodule.databinding;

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

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemShareFriendsInfoBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout rlCountry;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final ImageView selectShareFriend;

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
   * Views arrive in this fixed parameter order, not in layout order, so a subclass must pass them
   * in exactly this sequence; _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  public ItemShareFriendsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCountry, ImageView imgLove, ImageView imgStatus, LinearLayout llBottom,
      LinearLayout llStatus, LinearLayout rlCountry, CMProfilePhotoRelativeLayout rlHead,
      RelativeLayout rlLove, ImageView selectShareFriend, RawPagSmallImageView svgaLove,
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
    this.selectShareFriend = selectShareFriend;
    this.svgaLove = svgaLove;
    this.tvCountryName = tvCountryName;
    this.tvLoveLevel = tvLoveLevel;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.vipdrawable = vipdrawable;
  }

  @NonNull
  public static ItemShareFriendsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFriendsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the inflated root element.
    return ViewDataBinding.<ItemShareFriendsInfoBinding>inflateInternal(inflater, R.layout.item_share_friends_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFriendsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied and the view is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFriendsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareFriendsInfoBinding>inflateInternal(inflater, R.layout.item_share_friends_info, null, false, component);
  }

  public static ItemShareFriendsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareFriendsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the runtime's result is cast to this
    // type.
    return (ItemShareFriendsInfoBinding)bind(component, view, R.layout.item_share_friends_info);
  }
}
