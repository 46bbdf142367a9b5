package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogV0RestrictConsumeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch;

  @NonNull
  public final android.widget.ImageView imageTip;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.view.View v0GetMoreCards;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout v0Layout;

  @NonNull
  public final android.view.View v0PlayGame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout v0RechargeLayout;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding v1FastMatch;

  @NonNull
  public final android.view.View v1GetMoreCards;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout v1Layout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout v1RechargeLayout;

  protected DialogV0RestrictConsumeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView gameIcon, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch, android.widget.ImageView imageTip, android.widget.TextView tvContent, android.view.View v0GetMoreCards, androidx.constraintlayout.widget.ConstraintLayout v0Layout, android.view.View v0PlayGame, androidx.constraintlayout.widget.ConstraintLayout v0RechargeLayout, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding v1FastMatch, android.view.View v1GetMoreCards, androidx.constraintlayout.widget.ConstraintLayout v1Layout, androidx.constraintlayout.widget.ConstraintLayout v1RechargeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.icFastMatch = icFastMatch;
    this.imageTip = imageTip;
    this.tvContent = tvContent;
    this.v0GetMoreCards = v0GetMoreCards;
    this.v0Layout = v0Layout;
    this.v0PlayGame = v0PlayGame;
    this.v0RechargeLayout = v0RechargeLayout;
    this.v1FastMatch = v1FastMatch;
    this.v1GetMoreCards = v1GetMoreCards;
    this.v1Layout = v1Layout;
    this.v1RechargeLayout = v1RechargeLayout;
  }

  @NonNull
  public static DialogV0RestrictConsumeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogV0RestrictConsumeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogV0RestrictConsumeLayoutBinding)inflateInternal(inflater, R.layout.dialog_v0_restrict_consume_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogV0RestrictConsumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogV0RestrictConsumeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogV0RestrictConsumeLayoutBinding)inflateInternal(inflater, R.layout.dialog_v0_restrict_consume_layout, null, false, component);
  }

  public static DialogV0RestrictConsumeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogV0RestrictConsumeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogV0RestrictConsumeLayoutBinding)bind(component, view, R.layout.dialog_v0_restrict_consume_layout);
  }
}
