package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGlobalWinSpecialEBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civFromPic;

  @NonNull
  public final android.widget.ImageView civToPic;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvContent;

  protected ItemGlobalWinSpecialEBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civFromPic, android.widget.ImageView civToPic, android.widget.LinearLayout rootView, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFromPic = civFromPic;
    this.civToPic = civToPic;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemGlobalWinSpecialEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalWinSpecialEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGlobalWinSpecialEBinding)inflateInternal(inflater, R.layout.item_global_win_special_e, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGlobalWinSpecialEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalWinSpecialEBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGlobalWinSpecialEBinding)inflateInternal(inflater, R.layout.item_global_win_special_e, null, false, component);
  }

  public static ItemGlobalWinSpecialEBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalWinSpecialEBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGlobalWinSpecialEBinding)bind(component, view, R.layout.item_global_win_special_e);
  }
}
