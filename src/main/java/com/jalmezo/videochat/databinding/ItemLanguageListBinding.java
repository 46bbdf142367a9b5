package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View itemLine;

  @NonNull
  public final android.widget.LinearLayout llLanguage;

  @NonNull
  public final android.widget.LinearLayout llLanguageTitle;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvLanguageTitle;

  protected ItemLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemLine, android.widget.LinearLayout llLanguage, android.widget.LinearLayout llLanguageTitle, android.widget.TextView tvLanguage, android.widget.TextView tvLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLine = itemLine;
    this.llLanguage = llLanguage;
    this.llLanguageTitle = llLanguageTitle;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLanguageListBinding)inflateInternal(inflater, R.layout.item_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLanguageListBinding)inflateInternal(inflater, R.layout.item_language_list, null, false, component);
  }

  public static ItemLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageListBinding)bind(component, view, R.layout.item_language_list);
  }
}
