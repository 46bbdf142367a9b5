package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCardPastResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View icFastMatch;

  @NonNull
  public final android.widget.ImageView imgBg;

  @NonNull
  public final android.widget.ImageView ivPromptIcon;

  @NonNull
  public final android.widget.TextView tvGetDiamonds;

  @NonNull
  public final android.widget.TextView tvGoChatRandomMatch;

  @NonNull
  public final android.widget.TextView tvVipExplain;

  protected DialogCardPastResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View icFastMatch, android.widget.ImageView imgBg, android.widget.ImageView ivPromptIcon, android.widget.TextView tvGetDiamonds, android.widget.TextView tvGoChatRandomMatch, android.widget.TextView tvVipExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFastMatch = icFastMatch;
    this.imgBg = imgBg;
    this.ivPromptIcon = ivPromptIcon;
    this.tvGetDiamonds = tvGetDiamonds;
    this.tvGoChatRandomMatch = tvGoChatRandomMatch;
    this.tvVipExplain = tvVipExplain;
  }

  @NonNull
  public static DialogCardPastResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardPastResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCardPastResultBinding)inflateInternal(inflater, R.layout.dialog_card_past_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardPastResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardPastResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCardPastResultBinding)inflateInternal(inflater, R.layout.dialog_card_past_result, null, false, component);
  }

  public static DialogCardPastResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardPastResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCardPastResultBinding)bind(component, view, R.layout.dialog_card_past_result);
  }
}
