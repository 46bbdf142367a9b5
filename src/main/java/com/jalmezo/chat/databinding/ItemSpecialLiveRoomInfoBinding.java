/*
 * Abstract data-binding class for a live-room info item, exposing twelve views as final fields.
 * The static bind and inflate overloads forward to ViewDataBinding with the
 * item_special_live_room_info layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemSpecialLiveRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final CircleImageView ivGameMode;

  @NonNull
  public final ImageView ivLineTag;

  @NonNull
  public final RoundedImageView ivOwnerPic;

  @NonNull
  public final ImageView ivPkTag;

  @NonNull
  public final ImageView ivSelectTag;

  /**
   * A separate view from tvLanguage; the subclass fills the two from different binding slots.
   */
  @NonNull
  public final TextView languageTg;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final VipDrawable vipFlag;

  /**
   * A subclass must pass arguments in exactly this order. Several parameters share a type, so
   * swapping two TextViews would still compile but put the wrong view in each field.
   */
  public ItemSpecialLiveRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityNameTv, TextView countryTv, CircleImageView ivGameMode,
      ImageView ivLineTag, RoundedImageView ivOwnerPic, ImageView ivPkTag, ImageView ivSelectTag,
      TextView languageTg, ImageView nationalFlagIv, TextView nickNameTv, TextView tvLanguage,
      VipDrawable vipFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameTv = cityNameTv;
    this.countryTv = countryTv;
    this.ivGameMode = ivGameMode;
    this.ivLineTag = ivLineTag;
    this.ivOwnerPic = ivOwnerPic;
    this.ivPkTag = ivPkTag;
    this.ivSelectTag = ivSelectTag;
    this.languageTg = languageTg;
    this.nationalFlagIv = nationalFlagIv;
    this.nickNameTv = nickNameTv;
    this.tvLanguage = tvLanguage;
    this.vipFlag = vipFlag;
  }

  public static ItemSpecialLiveRoomInfoBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an item_special_live_room_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialLiveRoomInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result cast holds only for views inflated from this layout id.
    return (ItemSpecialLiveRoomInfoBinding)bind(component, view, com.jalmezo.chat.R.layout.item_special_live_room_info);
  }

  @NonNull
  public static ItemSpecialLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpecialLiveRoomInfoBinding)inflateInternal(inflater, com.jalmezo.chat.R.layout.item_special_live_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return (ItemSpecialLiveRoomInfoBinding)inflateInternal(inflater, com.jalmezo.chat.R.layout.item_special_live_room_info, null, false, component);
  }
}
