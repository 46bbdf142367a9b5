/*
 * Holds typed references to the views of the dialog_call_receive layout and provides inflate and
 * bind entry points that all resolve to this layout id. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing view goes through ViewDataBinding.bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * locates the four views and hands them to the constructor to store.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView;

public abstract class DialogCallReceiveBinding extends ViewDataBinding {
  /**
   * cmTouchView is the layout root, of the module's CMTouchMoveLayoutView type.
   */
  @NonNull
  public final CMTouchMoveLayoutView cmTouchView;

  @NonNull
  public final LinearLayout llCallReceiveContent;

  /**
   * rootView is a child ConstraintLayout found by id, not the layout root. Use cmTouchView or
   * getRoot() for the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  public DialogCallReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CMTouchMoveLayoutView cmTouchView, LinearLayout llCallReceiveContent,
      ConstraintLayout rootView, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmTouchView = cmTouchView;
    this.llCallReceiveContent = llCallReceiveContent;
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @NonNull
  public static DialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater ignores the root element's
    // layout_ attributes. Use the ViewGroup overload when they matter.
    return ViewDataBinding.<DialogCallReceiveBinding>inflateInternal(inflater, R.layout.dialog_call_receive, null, false, component);
  }

  @NonNull
  public static DialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallReceiveBinding>inflateInternal(inflater, R.layout.dialog_call_receive, root, attachToRoot, component);
  }

  public static DialogCallReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallReceiveBinding)bind(component, view, R.layout.dialog_call_receive);
  }
}
