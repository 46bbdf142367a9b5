/*
 * Connects the item_open_packet_list layout to typed view fields and to one bindable UserReceive
 * for each inflated or bound view. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and DataBindingUtil's default component is filled in when none is
 * given. bind wraps an existing view in the same way. setData is abstract, so a concrete subclass
 * stores the UserReceive in mData and updates the views, and getData returns whatever was last
 * stored.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.commonmodule.xdialog.entity.UserReceive;

public abstract class ItemOpenPacketListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final LinearLayout llDiamondsInfo;

  @NonNull
  public final LinearLayout llNational;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvGetDiamonds;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VipDrawable vipUserLevel;

  /**
   * Null until setData stores a value, and read back through getData.
   */
  @Bindable
  protected UserReceive mData;

  /**
   * The view references are assigned once here and never change, while the root view and the local
   * field count go to ViewDataBinding.
   */
  public ItemOpenPacketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserHead, ImageView ivNationalFlag, LinearLayout llDiamondsInfo,
      LinearLayout llNational, TextView tvCountryName, TextView tvGetDiamonds, TextView tvUserName,
      VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.ivNationalFlag = ivNationalFlag;
    this.llDiamondsInfo = llDiamondsInfo;
    this.llNational = llNational;
    this.tvCountryName = tvCountryName;
    this.tvGetDiamonds = tvGetDiamonds;
    this.tvUserName = tvUserName;
    this.vipUserLevel = vipUserLevel;
  }

  public abstract void setData(@Nullable UserReceive data);

  @Nullable
  public UserReceive getData() {
    return mData;
  }

  @NonNull
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOpenPacketListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_open_packet_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and attachToRoot false.
    return (ItemOpenPacketListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_open_packet_list, null, false, component);
  }

  public static ItemOpenPacketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenPacketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_open_packet_list layout for this cast to give a usable
    // binding.
    return (ItemOpenPacketListBinding) ViewDataBinding.bind(component, view, R.layout.item_open_packet_list);
  }
}
