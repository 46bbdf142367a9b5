package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveSendGiftConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkBox;

  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead;

  protected DialogLiveSendGiftConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkBox, android.widget.ImageView giftImage, android.widget.TextView tvName, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.giftImage = giftImage;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @NonNull
  public static DialogLiveSendGiftConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveSendGiftConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveSendGiftConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_send_gift_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveSendGiftConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveSendGiftConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveSendGiftConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_live_send_gift_confirm_layout, null, false, component);
  }

  public static DialogLiveSendGiftConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveSendGiftConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveSendGiftConfirmLayoutBinding)bind(component, view, R.layout.dialog_live_send_gift_confirm_layout);
  }
}
