package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiamondPacketOpenResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOpenResult;

  @NonNull
  public final android.widget.TextView emptyContentTv;

  @NonNull
  public final android.widget.ImageView emptyIv;

  @NonNull
  public final android.widget.ImageView ivDiamondPacketTop;

  @NonNull
  public final android.widget.ImageView ivDiamondPacketTopBg;

  @NonNull
  public final android.widget.ImageView ivSenderHead;

  @NonNull
  public final android.widget.LinearLayout llOutContent;

  @NonNull
  public final android.widget.LinearLayout llThankContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOpenedList;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgTopOpenIng;

  @NonNull
  public final android.widget.TextView tvCallBack;

  @NonNull
  public final android.widget.TextView tvOpenedNumber;

  @NonNull
  public final android.widget.TextView tvReceiveEnergy;

  @NonNull
  public final android.widget.TextView tvSenderNickName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvThanking1;

  @NonNull
  public final android.widget.TextView tvThanking2;

  @NonNull
  public final android.widget.TextView tvThanking3;

  @NonNull
  public final android.widget.TextView tvThinkHim;

  @NonNull
  public final android.widget.TextView tvTotalEnergy;

  protected DialogDiamondPacketOpenResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clOpenResult, android.widget.TextView emptyContentTv, android.widget.ImageView emptyIv, android.widget.ImageView ivDiamondPacketTop, android.widget.ImageView ivDiamondPacketTopBg, android.widget.ImageView ivSenderHead, android.widget.LinearLayout llOutContent, android.widget.LinearLayout llThankContent, androidx.recyclerview.widget.RecyclerView rvOpenedList, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgTopOpenIng, android.widget.TextView tvCallBack, android.widget.TextView tvOpenedNumber, android.widget.TextView tvReceiveEnergy, android.widget.TextView tvSenderNickName, android.widget.TextView tvStatus, android.widget.TextView tvThanking1, android.widget.TextView tvThanking2, android.widget.TextView tvThanking3, android.widget.TextView tvThinkHim, android.widget.TextView tvTotalEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenResult = clOpenResult;
    this.emptyContentTv = emptyContentTv;
    this.emptyIv = emptyIv;
    this.ivDiamondPacketTop = ivDiamondPacketTop;
    this.ivDiamondPacketTopBg = ivDiamondPacketTopBg;
    this.ivSenderHead = ivSenderHead;
    this.llOutContent = llOutContent;
    this.llThankContent = llThankContent;
    this.rvOpenedList = rvOpenedList;
    this.svgTopOpenIng = svgTopOpenIng;
    this.tvCallBack = tvCallBack;
    this.tvOpenedNumber = tvOpenedNumber;
    this.tvReceiveEnergy = tvReceiveEnergy;
    this.tvSenderNickName = tvSenderNickName;
    this.tvStatus = tvStatus;
    this.tvThanking1 = tvThanking1;
    this.tvThanking2 = tvThanking2;
    this.tvThanking3 = tvThanking3;
    this.tvThinkHim = tvThinkHim;
    this.tvTotalEnergy = tvTotalEnergy;
  }

  @NonNull
  public static DialogDiamondPacketOpenResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiamondPacketOpenResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDiamondPacketOpenResultBinding)inflateInternal(inflater, R.layout.dialog_diamond_packet_open_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiamondPacketOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiamondPacketOpenResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogDiamondPacketOpenResultBinding)inflateInternal(inflater, R.layout.dialog_diamond_packet_open_result, null, false, component);
  }

  public static DialogDiamondPacketOpenResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiamondPacketOpenResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiamondPacketOpenResultBinding)bind(component, view, R.layout.dialog_diamond_packet_open_result);
  }
}
