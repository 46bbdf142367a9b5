package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChametLogo;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvCopyright;

  @NonNull
  public final android.widget.TextView tvDeleteAccount;

  protected ActivityAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivChametLogo, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvCopyright, android.widget.TextView tvDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChametLogo = ivChametLogo;
    this.titleView = titleView;
    this.tvCopyright = tvCopyright;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutUsLayoutBinding)inflateInternal(inflater, R.layout.activity_about_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAboutUsLayoutBinding)inflateInternal(inflater, R.layout.activity_about_us_layout, null, false, component);
  }

  public static ActivityAboutUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsLayoutBinding)bind(component, view, R.layout.activity_about_us_layout);
  }
}
