package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView accountType;

  @NonNull
  public final android.widget.ImageView bgUserLevel;

  @NonNull
  public final android.widget.ImageView ivCloseVoice;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.ImageView ivUserHeadLevelFrame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView svgaPartyAudioLevel;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView svgaUserHeadLevelFrame;

  @NonNull
  public final android.widget.TextView tvUserLevel;

  @NonNull
  public final android.widget.ImageView userStatus;

  @NonNull
  public final android.view.View vUserHeadBoard;

  @NonNull
  public final android.widget.TextView vUserHeadBoardContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vVoiceBg;

  protected LayoutUserHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView accountType, android.widget.ImageView bgUserLevel, android.widget.ImageView ivCloseVoice, android.widget.ImageView ivUserHead, android.widget.ImageView ivUserHeadLevelFrame, androidx.constraintlayout.widget.ConstraintLayout rootView, com.jalmezo.commonmodule.widget.RawPagSmallImageView svgaPartyAudioLevel, com.jalmezo.commonmodule.widget.RawPagSmallImageView svgaUserHeadLevelFrame, android.widget.TextView tvUserLevel, android.widget.ImageView userStatus, android.view.View vUserHeadBoard, android.widget.TextView vUserHeadBoardContent, androidx.constraintlayout.widget.ConstraintLayout vVoiceBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountType = accountType;
    this.bgUserLevel = bgUserLevel;
    this.ivCloseVoice = ivCloseVoice;
    this.ivUserHead = ivUserHead;
    this.ivUserHeadLevelFrame = ivUserHeadLevelFrame;
    this.rootView = rootView;
    this.svgaPartyAudioLevel = svgaPartyAudioLevel;
    this.svgaUserHeadLevelFrame = svgaUserHeadLevelFrame;
    this.tvUserLevel = tvUserLevel;
    this.userStatus = userStatus;
    this.vUserHeadBoard = vUserHeadBoard;
    this.vUserHeadBoardContent = vUserHeadBoardContent;
    this.vVoiceBg = vVoiceBg;
  }

  @NonNull
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutUserHeadViewBinding)inflateInternal(inflater, R.layout.layout_user_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutUserHeadViewBinding)inflateInternal(inflater, R.layout.layout_user_head_view, null, false, component);
  }

  public static LayoutUserHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserHeadViewBinding)bind(component, view, R.layout.layout_user_head_view);
  }
}
