/*
 * Holds typed references to the eleven views of one live-queue row and gives static entry points
 * that either inflate that row's layout or wrap a view that is already inflated. Each entry point
 * ends in one of two library calls, bind or inflateInternal, with the same layout id. The concrete
 * subclass fills the final view fields once, through the constructor, so the references stay fixed
 * for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemLiveAnchorQueueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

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
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final SVIPLevel sVipLevel;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
   * Swapping two ImageView arguments such as ivPrice and ivRoomAdmin would still compile but point
   * each field at the other view.
   */
  public ItemLiveAnchorQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivPrice, ImageView ivRoomAdmin,
      ImageView liveQueueInvite, VipDrawable liveQueueLevel, TextView liveQueueNick,
      LinearLayout llContent, ImageView nationalFlagIv, TextView priceTv,
      CMProfilePhotoRelativeLayout rlHead, SVIPLevel sVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivPrice = ivPrice;
    this.ivRoomAdmin = ivRoomAdmin;
    this.liveQueueInvite = liveQueueInvite;
    this.liveQueueLevel = liveQueueLevel;
    this.liveQueueNick = liveQueueNick;
    this.llContent = llContent;
    this.nationalFlagIv = nationalFlagIv;
    this.priceTv = priceTv;
    this.rlHead = rlHead;
    this.sVipLevel = sVipLevel;
  }

  /**
   * Wraps an already inflated view, using the process-wide default component, which may be null.
   */
  public static ItemLiveAnchorQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAnchorQueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library returns this type for the layout id, and that id must
    // match the one in the inflate methods.
    return (ItemLiveAnchorQueueBinding)ViewDataBinding.bind(component, view, 2131559204);
  }

  @NonNull
  public static ItemLiveAnchorQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveAnchorQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAnchorQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveAnchorQueueBinding)ViewDataBinding.inflateInternal(inflater, 2131559204, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveAnchorQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveAnchorQueueBinding)ViewDataBinding.inflateInternal(inflater, 2131559204, null, false, component);
  }
}
