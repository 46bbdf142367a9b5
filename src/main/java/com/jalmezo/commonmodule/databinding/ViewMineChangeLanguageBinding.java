package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMineChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvTipContent;

  protected ViewMineChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnConfirm, android.widget.TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static ViewMineChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineChangeLanguageBinding)inflateInternal(inflater, R.layout.view_mine_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewMineChangeLanguageBinding)inflateInternal(inflater, R.layout.view_mine_change_language, null, false, component);
  }

  public static ViewMineChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMineChangeLanguageBinding)bind(component, view, R.layout.view_mine_change_language);
  }
}
