package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardBoxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout countDownLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView lightPag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagBoxOpen;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView surplusTime;

  protected DialogRewardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout countDownLayout, com.jalmezo.commonmodule.widget.RawPagSmallImageView lightPag, com.jalmezo.commonmodule.widget.RawPagImageView pagBoxOpen, android.widget.ProgressBar progressBar, android.widget.TextView surplusTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownLayout = countDownLayout;
    this.lightPag = lightPag;
    this.pagBoxOpen = pagBoxOpen;
    this.progressBar = progressBar;
    this.surplusTime = surplusTime;
  }

  @NonNull
  public static DialogRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRewardBoxBinding)inflateInternal(inflater, R.layout.dialog_reward_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRewardBoxBinding)inflateInternal(inflater, R.layout.dialog_reward_box, null, false, component);
  }

  public static DialogRewardBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBoxBinding)bind(component, view, R.layout.dialog_reward_box);
  }
}
