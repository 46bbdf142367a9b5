package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBigWinAwesomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout topHead;

  @NonNull
  public final android.widget.TextView tvMyBigWin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWinDes;

  protected DialogBigWinAwesomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.ImageView ivBg, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout topHead, android.widget.TextView tvMyBigWin, androidx.appcompat.widget.AppCompatTextView tvWinDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivBg = ivBg;
    this.topHead = topHead;
    this.tvMyBigWin = tvMyBigWin;
    this.tvWinDes = tvWinDes;
  }

  @NonNull
  public static DialogBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBigWinAwesomeBinding)inflateInternal(inflater, R.layout.dialog_big_win_awesome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinAwesomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBigWinAwesomeBinding)inflateInternal(inflater, R.layout.dialog_big_win_awesome, null, false, component);
  }

  public static DialogBigWinAwesomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigWinAwesomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBigWinAwesomeBinding)bind(component, view, R.layout.dialog_big_win_awesome);
  }
}
