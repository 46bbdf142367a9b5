package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlockMeAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkBox;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView diamondCount;

  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final android.widget.LinearLayout sendGiftLayout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView userHead;

  protected DialogBlockMeAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkBox, android.widget.TextView confirm, android.widget.LinearLayout contentLayout, android.widget.TextView diamondCount, android.widget.TextView giftCount, android.widget.ImageView giftImage, android.widget.LinearLayout sendGiftLayout, android.widget.TextView tvName, android.widget.ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.contentLayout = contentLayout;
    this.diamondCount = diamondCount;
    this.giftCount = giftCount;
    this.giftImage = giftImage;
    this.sendGiftLayout = sendGiftLayout;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @NonNull
  public static DialogBlockMeAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockMeAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBlockMeAudioLayoutBinding)inflateInternal(inflater, R.layout.dialog_block_me_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockMeAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockMeAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBlockMeAudioLayoutBinding)inflateInternal(inflater, R.layout.dialog_block_me_audio_layout, null, false, component);
  }

  public static DialogBlockMeAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockMeAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockMeAudioLayoutBinding)bind(component, view, R.layout.dialog_block_me_audio_layout);
  }
}
