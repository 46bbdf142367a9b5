/*
 * Declares the abstract binding type for R.layout.dialog_send_diamond_packet: fourteen view
 * references, among them two EditText inputs, a TextView used as the send control, images,
 * containers and labels, each fixed once by the constructor. Callers get an instance only through
 * the static bind and inflate methods, which hand the layout id to ViewDataBinding and cast the
 * binding it builds back to this type. The concrete subclass in this package passes the views
 * positionally, so reordering the constructor parameters needs a matching change there.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class DialogSendDiamondPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendPacket;

  @NonNull
  public final EditText edPacketCount;

  @NonNull
  public final EditText edPacketTotalEnergy;

  @NonNull
  public final ImageView ivDiamondPacketDiamond;

  @NonNull
  public final ImageView ivDiamondPacketTop;

  @NonNull
  public final RoundedImageView ivDiamondPacketTopBg;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final RelativeLayout llSendEnergy;

  @NonNull
  public final LinearLayout llSendNumber;

  @NonNull
  public final TextView tvLabelMembers;

  @NonNull
  public final TextView tvSendBottomInfo;

  @NonNull
  public final TextView tvTipMaximumAmount;

  @NonNull
  public final TextView tvTipMaximumQuantity;

  @NonNull
  public final TextView tvTitle;

  public DialogSendDiamondPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendPacket, EditText edPacketCount, EditText edPacketTotalEnergy,
      ImageView ivDiamondPacketDiamond, ImageView ivDiamondPacketTop,
      RoundedImageView ivDiamondPacketTopBg, FrameLayout llContent, RelativeLayout llSendEnergy,
      LinearLayout llSendNumber, TextView tvLabelMembers, TextView tvSendBottomInfo,
      TextView tvTipMaximumAmount, TextView tvTipMaximumQuantity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPacket = btnSendPacket;
    this.edPacketCount = edPacketCount;
    this.edPacketTotalEnergy = edPacketTotalEnergy;
    this.ivDiamondPacketDiamond = ivDiamondPacketDiamond;
    this.ivDiamondPacketTop = ivDiamondPacketTop;
    this.ivDiamondPacketTopBg = ivDiamondPacketTopBg;
    this.llContent = llContent;
    this.llSendEnergy = llSendEnergy;
    this.llSendNumber = llSendNumber;
    this.tvLabelMembers = tvLabelMembers;
    this.tvSendBottomInfo = tvSendBottomInfo;
    this.tvTipMaximumAmount = tvTipMaximumAmount;
    this.tvTipMaximumQuantity = tvTipMaximumQuantity;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view with the default DataBindingComponent, which is null unless one
   * was installed through DataBindingUtil.
   */
  public static DialogSendDiamondPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendDiamondPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so the cast holds only for a view inflated
    // from this very layout.
    return (DialogSendDiamondPacketBinding)bind(component, view, R.layout.dialog_send_diamond_packet);
  }

  @NonNull
  public static DialogSendDiamondPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendDiamondPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies the LayoutParams for the inflated view; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendDiamondPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil, which inflates the layout and
    // builds its binding before the cast.
    return (DialogSendDiamondPacketBinding)inflateInternal(inflater, R.layout.dialog_send_diamond_packet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSendDiamondPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSendDiamondPacketBinding)inflateInternal(inflater, R.layout.dialog_send_diamond_packet, null, false, component);
  }
}
