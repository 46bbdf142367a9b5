package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWinLuckyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View finish;

  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.LinearLayout llLuckyContent;

  @NonNull
  public final android.widget.TextView text;

  protected DialogWinLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View finish, android.widget.TextView giftCount, android.widget.LinearLayout llLuckyContent, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.giftCount = giftCount;
    this.llLuckyContent = llLuckyContent;
    this.text = text;
  }

  @NonNull
  public static DialogWinLuckyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWinLuckyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWinLuckyBinding)inflateInternal(inflater, R.layout.dialog_win_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWinLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWinLuckyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogWinLuckyBinding)inflateInternal(inflater, R.layout.dialog_win_lucky, null, false, component);
  }

  public static DialogWinLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWinLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWinLuckyBinding)bind(component, view, R.layout.dialog_win_lucky);
  }
}
