package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveLineInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogName;

  @NonNull
  public final android.widget.ImageView ivInviteUserPic;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  protected DialogLiveLineInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogName, android.widget.ImageView ivInviteUserPic, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogName = dialogName;
    this.ivInviteUserPic = ivInviteUserPic;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static DialogLiveLineInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLineInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveLineInviteBinding)inflateInternal(inflater, R.layout.dialog_live_line_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveLineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLineInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveLineInviteBinding)inflateInternal(inflater, R.layout.dialog_live_line_invite, null, false, component);
  }

  public static DialogLiveLineInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveLineInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveLineInviteBinding)bind(component, view, R.layout.dialog_live_line_invite);
  }
}
