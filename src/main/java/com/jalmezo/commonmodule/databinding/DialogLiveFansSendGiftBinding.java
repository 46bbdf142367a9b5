package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveFansSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.ImageView ivSelectFlag;

  @NonNull
  public final android.widget.LinearLayout llRemindStatus;

  @NonNull
  public final android.widget.TextView tvGiftPriceNum;

  @NonNull
  public final android.widget.TextView tvLiveFansTitle;

  @NonNull
  public final android.widget.TextView tvSendGiftBtn;

  protected DialogLiveFansSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftPic, android.widget.ImageView ivSelectFlag, android.widget.LinearLayout llRemindStatus, android.widget.TextView tvGiftPriceNum, android.widget.TextView tvLiveFansTitle, android.widget.TextView tvSendGiftBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivSelectFlag = ivSelectFlag;
    this.llRemindStatus = llRemindStatus;
    this.tvGiftPriceNum = tvGiftPriceNum;
    this.tvLiveFansTitle = tvLiveFansTitle;
    this.tvSendGiftBtn = tvSendGiftBtn;
  }

  @NonNull
  public static DialogLiveFansSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveFansSendGiftBinding)inflateInternal(inflater, R.layout.dialog_live_fans_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveFansSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveFansSendGiftBinding)inflateInternal(inflater, R.layout.dialog_live_fans_send_gift, null, false, component);
  }

  public static DialogLiveFansSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveFansSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveFansSendGiftBinding)bind(component, view, R.layout.dialog_live_fans_send_gift);
  }
}
