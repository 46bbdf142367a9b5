/*
 * Abstract binding base for an incoming-call layout: it holds final references to sixteen views
 * and a bindable, nullable Boolean for auto-accept. A concrete subclass supplies the setter and
 * the view updates. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with R.layout.item_dialog_call_receive, so the library picks the concrete binding for that
 * layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleProgressView;

public abstract class ItemDialogCallReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView autoAcceptProgress;

  @NonNull
  public final TextView callName;

  @NonNull
  public final CardView cardRipple;

  /**
   * The subclass in this document passes the root view for this field, so it is the top of the
   * layout.
   */
  @NonNull
  public final CMTouchMoveLayoutView cmTouchView;

  @NonNull
  public final RTLImageView ivRandMatchHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView rippleView;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final ImageView svgaAutoAccept;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final AppCompatTextView tvCallPrice;

  @NonNull
  public final ConstraintLayout vcAcceptLayout;

  @NonNull
  public final RawPagImageView vcIvAccept;

  @NonNull
  public final ImageView vcIvReject;

  @NonNull
  public final ConstraintLayout vcRejectLayout;

  @NonNull
  public final TextView vcTvRejectTime;

  /**
   * Written only by the subclass setter; it stays null until set, and the subclass treats null as
   * false when binding.
   */
  @Bindable
  protected Boolean mIsAutoAccept;

  /**
   * Views are taken in this fixed parameter order; the subclass must pass its slots in the same
   * order, or fields get the wrong views.
   */
  public ItemDialogCallReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView autoAcceptProgress, TextView callName, CardView cardRipple,
      CMTouchMoveLayoutView cmTouchView, RTLImageView ivRandMatchHead, LinearLayout llContent,
      ImageView rippleView, CMProfilePhotoRelativeLayout rlHead, ImageView svgaAutoAccept,
      TextView tvAccepted, AppCompatTextView tvCallPrice, ConstraintLayout vcAcceptLayout,
      RawPagImageView vcIvAccept, ImageView vcIvReject, ConstraintLayout vcRejectLayout,
      TextView vcTvRejectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAcceptProgress = autoAcceptProgress;
    this.callName = callName;
    this.cardRipple = cardRipple;
    this.cmTouchView = cmTouchView;
    this.ivRandMatchHead = ivRandMatchHead;
    this.llContent = llContent;
    this.rippleView = rippleView;
    this.rlHead = rlHead;
    this.svgaAutoAccept = svgaAutoAccept;
    this.tvAccepted = tvAccepted;
    this.tvCallPrice = tvCallPrice;
    this.vcAcceptLayout = vcAcceptLayout;
    this.vcIvAccept = vcIvAccept;
    this.vcIvReject = vcIvReject;
    this.vcRejectLayout = vcRejectLayout;
    this.vcTvRejectTime = vcTvRejectTime;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setIsAutoAccept(@Nullable Boolean isAutoAccept);

  @Nullable
  public Boolean getIsAutoAccept() {
    return mIsAutoAccept;
  }

  @NonNull
  public static ItemDialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed through unchanged; attachToRoot decides
    // whether the inflated view joins root.
    return ViewDataBinding.<ItemDialogCallReceiveBinding>inflateInternal(inflater, R.layout.item_dialog_call_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied to the root.
    return ViewDataBinding.<ItemDialogCallReceiveBinding>inflateInternal(inflater, R.layout.item_dialog_call_receive, null, false, component);
  }

  public static ItemDialogCallReceiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCallReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout, passing the layout id so the library picks the
    // matching binding class.
    return (ItemDialogCallReceiveBinding)bind(component, view, R.layout.item_dialog_call_receive);
  }
}
