/*
 * Exposes the views of the item_tiktok_right layout as typed final fields. Inflating and binding
 * both go through the static methods to ViewDataBinding with that layout id. The data binding
 * library creates the concrete subclass, which hands each view to the constructor to be stored.
 * The short overloads only add the default binding component before forwarding.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemTiktokRightBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group shows nothing of its own; changing its visibility applies to every
   * view it references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group albumHideGroup;

  @NonNull
  public final ConstraintLayout flUserHead;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGiftSelect;

  @NonNull
  public final ImageView ivGiftUnSelect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final ImageView ivZanSelect;

  @NonNull
  public final ImageView ivZanUnSelect;

  @NonNull
  public final FrameLayout llGift;

  @NonNull
  public final FrameLayout llZan;

  @NonNull
  public final FrameLayout rlCall;

  @NonNull
  public final RawPagImageView svgCallLoading;

  @NonNull
  public final RawPagImageView svgCallStatus;

  @NonNull
  public final TextView tvChatPrice;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvZanNum;

  /**
   * One parameter per field, in declaration order; _localFieldCount is passed on to
   * ViewDataBinding for its observer bookkeeping.
   */
  public ItemTiktokRightBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Group albumHideGroup, ConstraintLayout flUserHead,
      CircleImageView ivAvatar, ImageView ivComment, ImageView ivGiftSelect,
      ImageView ivGiftUnSelect, ImageView ivMore, ImageView ivUserState, ImageView ivZanSelect,
      ImageView ivZanUnSelect, FrameLayout llGift, FrameLayout llZan, FrameLayout rlCall,
      RawPagImageView svgCallLoading, RawPagImageView svgCallStatus, TextView tvChatPrice,
      TextView tvCommentNum, TextView tvGiftNum, TextView tvZanNum) {
    // Stores the component and the root in the superclass before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHideGroup = albumHideGroup;
    this.flUserHead = flUserHead;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGiftSelect = ivGiftSelect;
    this.ivGiftUnSelect = ivGiftUnSelect;
    this.ivMore = ivMore;
    this.ivUserState = ivUserState;
    this.ivZanSelect = ivZanSelect;
    this.ivZanUnSelect = ivZanUnSelect;
    this.llGift = llGift;
    this.llZan = llZan;
    this.rlCall = rlCall;
    this.svgCallLoading = svgCallLoading;
    this.svgCallStatus = svgCallStatus;
    this.tvChatPrice = tvChatPrice;
    this.tvCommentNum = tvCommentNum;
    this.tvGiftNum = tvGiftNum;
    this.tvZanNum = tvZanNum;
  }

  /**
   * Adds the default component, which is null unless one was installed, then forwards to the
   * four-argument form.
   */
  @NonNull
  public static ItemTiktokRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent to build them from, the layout params on the root element in the XML are lost.
   */
  @NonNull
  public static ItemTiktokRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTiktokRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means the returned binding always matches item_tiktok_right.
    return ViewDataBinding.<ItemTiktokRightBinding>inflateInternal(inflater, R.layout.item_tiktok_right, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTiktokRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument call with root null and attachToRoot false.
    return ViewDataBinding.<ItemTiktokRightBinding>inflateInternal(inflater, R.layout.item_tiktok_right, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_tiktok_right, since its layout id selects the
   * binder.
   */
  public static ItemTiktokRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiktokRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding the library returns; it is valid because the id passed is this
    // class's own layout.
    return (ItemTiktokRightBinding)bind(component, view, R.layout.item_tiktok_right);
  }
}
