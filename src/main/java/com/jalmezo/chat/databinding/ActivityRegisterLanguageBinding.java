/*
 * Declares typed view fields for a language-selection registration screen together with static
 * inflate and bind factories. Calls without a component take DataBindingUtil's default component
 * and forward to the overloads that accept one. Those pass one fixed layout id to ViewDataBinding
 * and cast the result. A generated subclass provides the views through the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityRegisterLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomNavigationBar navigationBar;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLanguageHint;

  @NonNull
  public final TextView tvLanguageTitle;

  /**
   * In the subclass, main receives the root layout itself, while the other views are children
   * located by id.
   */
  public ActivityRegisterLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView back, ConstraintLayout main,
      CustomNavigationBar navigationBar, RecyclerView rvLanguage, View statusBar,
      TextView tvConfirm, TextView tvLanguageHint, TextView tvLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.main = main;
    this.navigationBar = navigationBar;
    this.rvLanguage = rvLanguage;
    this.statusBar = statusBar;
    this.tvConfirm = tvConfirm;
    this.tvLanguageHint = tvLanguageHint;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @NonNull
  public static ActivityRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id literal must match the one used in bind, so inflate and bind produce the same
    // binding type.
    return ViewDataBinding.<ActivityRegisterLanguageBinding>inflateInternal(inflater, 2131558539, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterLanguageBinding>inflateInternal(inflater, 2131558539, null, false, component);
  }

  public static ActivityRegisterLanguageBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload then casts whatever ViewDataBinding
    // returns for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterLanguageBinding)bind(component, view, 2131558539);
  }
}
