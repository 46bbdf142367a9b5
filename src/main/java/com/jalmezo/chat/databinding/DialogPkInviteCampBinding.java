package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPkInviteCampBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTime;

  @NonNull
  public final android.view.View llJoinCamp;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.PkMemberCampView pkMemberCamp;

  @NonNull
  public final android.widget.TextView tvHostWaiting;

  @NonNull
  public final android.widget.TextView tvJoinBlue;

  @NonNull
  public final android.widget.TextView tvJoinOrange;

  @NonNull
  public final com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView tvPkTimeCountDown;

  @NonNull
  public final android.widget.TextView tvPkTitle;

  protected DialogPkInviteCampBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTime, android.view.View llJoinCamp, com.jalmezo.chat.singleLive.view.PkMemberCampView pkMemberCamp, android.widget.TextView tvHostWaiting, android.widget.TextView tvJoinBlue, android.widget.TextView tvJoinOrange, com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView tvPkTimeCountDown, android.widget.TextView tvPkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.llJoinCamp = llJoinCamp;
    this.pkMemberCamp = pkMemberCamp;
    this.tvHostWaiting = tvHostWaiting;
    this.tvJoinBlue = tvJoinBlue;
    this.tvJoinOrange = tvJoinOrange;
    this.tvPkTimeCountDown = tvPkTimeCountDown;
    this.tvPkTitle = tvPkTitle;
  }

  @NonNull
  public static DialogPkInviteCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkInviteCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPkInviteCampBinding)inflateInternal(inflater, R.layout.dialog_pk_invite_camp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkInviteCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkInviteCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPkInviteCampBinding)inflateInternal(inflater, R.layout.dialog_pk_invite_camp, null, false, component);
  }

  public static DialogPkInviteCampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkInviteCampBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPkInviteCampBinding)bind(component, view, R.layout.dialog_pk_invite_camp);
  }
}
