package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyNumWinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView energy;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  protected LuckyNumWinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView energy, android.widget.TextView name, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energy = energy;
    this.name = name;
    this.rlHead = rlHead;
  }

  @NonNull
  public static LuckyNumWinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyNumWinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LuckyNumWinLayoutBinding)inflateInternal(inflater, R.layout.lucky_num_win_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyNumWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyNumWinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LuckyNumWinLayoutBinding)inflateInternal(inflater, R.layout.lucky_num_win_layout, null, false, component);
  }

  public static LuckyNumWinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyNumWinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyNumWinLayoutBinding)bind(component, view, R.layout.lucky_num_win_layout);
  }
}
