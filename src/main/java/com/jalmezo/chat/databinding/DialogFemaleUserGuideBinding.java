package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFemaleUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGoLive;

  @NonNull
  public final android.widget.ImageView ivImageTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserStatus;

  protected DialogFemaleUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnGoLive, android.widget.ImageView ivImageTip, android.widget.TextView tvTitle, android.widget.TextView tvUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoLive = btnGoLive;
    this.ivImageTip = ivImageTip;
    this.tvTitle = tvTitle;
    this.tvUserStatus = tvUserStatus;
  }

  @NonNull
  public static DialogFemaleUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFemaleUserGuideBinding)inflateInternal(inflater, R.layout.dialog_female_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFemaleUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFemaleUserGuideBinding)inflateInternal(inflater, R.layout.dialog_female_user_guide, null, false, component);
  }

  public static DialogFemaleUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFemaleUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFemaleUserGuideBinding)bind(component, view, R.layout.dialog_female_user_guide);
  }
}
