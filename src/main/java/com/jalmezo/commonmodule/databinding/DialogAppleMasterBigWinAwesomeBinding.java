package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppleMasterBigWinAwesomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ImageView ivLight;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout topHead;

  @NonNull
  public final android.widget.TextView tvWinDes;

  protected DialogAppleMasterBigWinAwesomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.ImageView ivLight, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout topHead, android.widget.TextView tvWinDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivLight = ivLight;
    this.topHead = topHead;
    this.tvWinDes = tvWinDes;
  }

  @NonNull
  public static DialogAppleMasterBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppleMasterBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAppleMasterBigWinAwesomeBinding)inflateInternal(inflater, R.layout.dialog_apple_master_big_win_awesome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppleMasterBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppleMasterBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAppleMasterBigWinAwesomeBinding)inflateInternal(inflater, R.layout.dialog_apple_master_big_win_awesome, null, false, component);
  }

  public static DialogAppleMasterBigWinAwesomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppleMasterBigWinAwesomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppleMasterBigWinAwesomeBinding)bind(component, view, R.layout.dialog_apple_master_big_win_awesome);
  }
}
