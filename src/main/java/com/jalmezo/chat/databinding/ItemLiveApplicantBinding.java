/*
 * Gives typed access to the eleven views of an applicant row, including a refuse image, and
 * provides bind and inflate entry points for its layout. The root container has no public field
 * here, so callers reach it through getRoot(). Every overload fills in the default component where
 * one is not given and reaches the library with one fixed layout id, and the subclass sets each
 * final view field once.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemLiveApplicantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRoomAdmin;

  @NonNull
  public final ImageView liveQueueInvite;

  @NonNull
  public final VipDrawable liveQueueLevel;

  @NonNull
  public final TextView liveQueueNick;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final SVIPLevel sVipLevel;

  /**
   * Views are matched to fields purely by position. A subclass that passes refuse and ivPrice in
   * each other's place would compile, since both are ImageView, but would bind the wrong views.
   */
  public ItemLiveApplicantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrice, ImageView ivRoomAdmin, ImageView liveQueueInvite,
      VipDrawable liveQueueLevel, TextView liveQueueNick, LinearLayout llContent,
      ImageView nationalFlagIv, TextView priceTv, ImageView refuse,
      CMProfilePhotoRelativeLayout rlHead, SVIPLevel sVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrice = ivPrice;
    this.ivRoomAdmin = ivRoomAdmin;
    this.liveQueueInvite = liveQueueInvite;
    this.liveQueueLevel = liveQueueLevel;
    this.liveQueueNick = liveQueueNick;
    this.llContent = llContent;
    this.nationalFlagIv = nationalFlagIv;
    this.priceTv = priceTv;
    this.refuse = refuse;
    this.rlHead = rlHead;
    this.sVipLevel = sVipLevel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ItemLiveApplicantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveApplicantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here must equal the one used by the inflate overloads, or the cast to this
    // type can fail with ClassCastException.
    return (ItemLiveApplicantBinding)ViewDataBinding.bind(component, view, 2131559205);
  }

  @NonNull
  public static ItemLiveApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With false, the row is returned unattached,
    // and the adapter or caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters apply to the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveApplicantBinding)ViewDataBinding.inflateInternal(inflater, 2131559205, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveApplicantBinding)ViewDataBinding.inflateInternal(inflater, 2131559205, null, false, component);
  }
}
