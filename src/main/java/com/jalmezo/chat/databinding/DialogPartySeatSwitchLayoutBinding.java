package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPartySeatSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;


  @NonNull
  public final android.widget.ImageView ivLayoutType1;

  @NonNull
  public final android.widget.ImageView ivLayoutType2;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogPartySeatSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivLayoutType1, android.widget.ImageView ivLayoutType2, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLayoutType1 = ivLayoutType1;
    this.ivLayoutType2 = ivLayoutType2;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPartySeatSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartySeatSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPartySeatSwitchLayoutBinding)inflateInternal(inflater, R.layout.dialog_party_seat_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartySeatSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartySeatSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPartySeatSwitchLayoutBinding)inflateInternal(inflater, R.layout.dialog_party_seat_switch_layout, null, false, component);
  }

  public static DialogPartySeatSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartySeatSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPartySeatSwitchLayoutBinding)bind(component, view, R.layout.dialog_party_seat_switch_layout);
  }
}
