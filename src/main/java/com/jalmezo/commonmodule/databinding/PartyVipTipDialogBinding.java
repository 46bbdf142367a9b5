package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartyVipTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.view.View dot1;

  @NonNull
  public final android.view.View dot2;

  @NonNull
  public final com.jalmezo.videochat.view.LiveVipJoinLayout1 ivVipIcon;

  protected PartyVipTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.view.View dot1, android.view.View dot2, com.jalmezo.videochat.view.LiveVipJoinLayout1 ivVipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.ivVipIcon = ivVipIcon;
  }

  @NonNull
  public static PartyVipTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyVipTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PartyVipTipDialogBinding)inflateInternal(inflater, R.layout.party_vip_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PartyVipTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyVipTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PartyVipTipDialogBinding)inflateInternal(inflater, R.layout.party_vip_tip_dialog, null, false, component);
  }

  public static PartyVipTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyVipTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartyVipTipDialogBinding)bind(component, view, R.layout.party_vip_tip_dialog);
  }
}
