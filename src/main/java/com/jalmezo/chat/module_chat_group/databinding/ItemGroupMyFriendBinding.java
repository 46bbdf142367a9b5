/*
 * Holds typed references to the views of the item_group_my_friend layout and two bindable
 * variables: the friend entity and a room id. The row's views are an avatar, name, country flag
 * and country name, a love badge, a VIP level view and a select icon. The setters for the two
 * variables are abstract, so the subclass that ViewDataBinding creates from the layout resource is
 * what writes them into the views. Callers get an instance from inflate or bind, then set item and
 * roomId, and each setter schedules a refresh of the row.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemGroupMyFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final LinearLayout llNational;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RawPagSmallImageView svgaLove;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvLoveLevel;

  @NonNull
  public final FontIconView tvSelectIcon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vUnSelect;

  @NonNull
  public final VipDrawable vipUserLevel;

  /**
   * The friend entity last passed to setItem; getItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected FriendDetailInfoEntity mItem;

  /**
   * The room id last passed to setRoomId; it may be null, which the binding reads as zero when it
   * compares it with zero.
   */
  @Bindable
  protected Long mRoomId;

  /**
   * Receives child views the caller has already located, in a fixed order, and stores each one in
   * its final field; the local field count goes straight to ViewDataBinding.
   */
  public ItemGroupMyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserHead, ImageView imgLove, ImageView ivNationalFlag,
      LinearLayout llNational, RelativeLayout rlLove, RawPagSmallImageView svgaLove,
      TextView tvCountryName, TextView tvLoveLevel, FontIconView tvSelectIcon, TextView tvUserName,
      View vUnSelect, VipDrawable vipUserLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.imgLove = imgLove;
    this.ivNationalFlag = ivNationalFlag;
    this.llNational = llNational;
    this.rlLove = rlLove;
    this.svgaLove = svgaLove;
    this.tvCountryName = tvCountryName;
    this.tvLoveLevel = tvLoveLevel;
    this.tvSelectIcon = tvSelectIcon;
    this.tvUserName = tvUserName;
    this.vUnSelect = vUnSelect;
    this.vipUserLevel = vipUserLevel;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind rather than touching
   * views here; null is accepted.
   */
  public abstract void setItem(@Nullable FriendDetailInfoEntity item);

  @Nullable
  public FriendDetailInfoEntity getItem() {
    return mItem;
  }

  public abstract void setRoomId(@Nullable Long roomId);

  @Nullable
  public Long getRoomId() {
    return mRoomId;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemGroupMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container
   * until the caller attaches it.
   */
  @NonNull
  public static ItemGroupMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal inflates the item_group_my_friend
    // layout and returns its binding under this type.
    return ViewDataBinding.<ItemGroupMyFriendBinding>inflateInternal(inflater, R.layout.item_group_my_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGroupMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMyFriendBinding>inflateInternal(inflater, R.layout.item_group_my_friend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_group_my_friend; passing a view from any
   * other layout breaks the cast in the overload below.
   */
  public static ItemGroupMyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupMyFriendBinding)bind(component, view, R.layout.item_group_my_friend);
  }
}
