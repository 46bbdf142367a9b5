package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPunishDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contextView;

  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final android.widget.TextView dialogMsgExplain;

  @NonNull
  public final android.widget.ImageView imgPunishPic;

  @NonNull
  public final android.widget.ImageView ivTopPic;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  @NonNull
  public final android.widget.TextView singleBtn;

  protected ActivityPunishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contextView, android.widget.TextView dialogMsg, android.widget.TextView dialogMsgExplain, android.widget.ImageView imgPunishPic, android.widget.ImageView ivTopPic, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn, android.widget.TextView singleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextView = contextView;
    this.dialogMsg = dialogMsg;
    this.dialogMsgExplain = dialogMsgExplain;
    this.imgPunishPic = imgPunishPic;
    this.ivTopPic = ivTopPic;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.singleBtn = singleBtn;
  }

  @NonNull
  public static ActivityPunishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPunishDialogBinding)inflateInternal(inflater, R.layout.activity_punish_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPunishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPunishDialogBinding)inflateInternal(inflater, R.layout.activity_punish_dialog, null, false, component);
  }

  public static ActivityPunishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPunishDialogBinding)bind(component, view, R.layout.activity_punish_dialog);
  }
}
