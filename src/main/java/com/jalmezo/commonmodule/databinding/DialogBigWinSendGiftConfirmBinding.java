package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBigWinSendGiftConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.view.View confirm;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead;

  protected DialogBigWinSendGiftConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.view.View confirm, android.widget.TextView tvSend, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.tvSend = tvSend;
    this.userHead = userHead;
  }

  @NonNull
  public static DialogBigWinSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBigWinSendGiftConfirmBinding)inflateInternal(inflater, R.layout.dialog_big_win_send_gift_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigWinSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBigWinSendGiftConfirmBinding)inflateInternal(inflater, R.layout.dialog_big_win_send_gift_confirm, null, false, component);
  }

  public static DialogBigWinSendGiftConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigWinSendGiftConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBigWinSendGiftConfirmBinding)bind(component, view, R.layout.dialog_big_win_send_gift_confirm);
  }
}
