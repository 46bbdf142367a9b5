package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMomentSendGiftTipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.widget.ImageView ivGiftPic;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvSendGift;

  protected DialogMomentSendGiftTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View error, android.widget.ImageView ivGiftPic, android.widget.TextView title, android.widget.TextView tvGiftPrice, android.widget.TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.ivGiftPic = ivGiftPic;
    this.title = title;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static DialogMomentSendGiftTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentSendGiftTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMomentSendGiftTipBinding)inflateInternal(inflater, R.layout.dialog_moment_send_gift_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMomentSendGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMomentSendGiftTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMomentSendGiftTipBinding)inflateInternal(inflater, R.layout.dialog_moment_send_gift_tip, null, false, component);
  }

  public static DialogMomentSendGiftTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMomentSendGiftTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMomentSendGiftTipBinding)bind(component, view, R.layout.dialog_moment_send_gift_tip);
  }
}
