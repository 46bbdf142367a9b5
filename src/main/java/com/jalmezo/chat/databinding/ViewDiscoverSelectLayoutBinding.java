package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDiscoverSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View arrowCountry;

  @NonNull
  public final android.view.View arrowLanguage;

  @NonNull
  public final android.view.View bgSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout countryLayout;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivLanguage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout languageLayout;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvLanguage;

  protected ViewDiscoverSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View arrowCountry, android.view.View arrowLanguage, android.view.View bgSelect, androidx.constraintlayout.widget.ConstraintLayout countryLayout, android.widget.ImageView ivCountry, android.widget.ImageView ivLanguage, androidx.constraintlayout.widget.ConstraintLayout languageLayout, android.widget.TextView tvCountry, android.widget.TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowCountry = arrowCountry;
    this.arrowLanguage = arrowLanguage;
    this.bgSelect = bgSelect;
    this.countryLayout = countryLayout;
    this.ivCountry = ivCountry;
    this.ivLanguage = ivLanguage;
    this.languageLayout = languageLayout;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ViewDiscoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDiscoverSelectLayoutBinding)inflateInternal(inflater, R.layout.view_discover_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewDiscoverSelectLayoutBinding)inflateInternal(inflater, R.layout.view_discover_select_layout, null, false, component);
  }

  public static ViewDiscoverSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscoverSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDiscoverSelectLayoutBinding)bind(component, view, R.layout.view_discover_select_layout);
  }
}
