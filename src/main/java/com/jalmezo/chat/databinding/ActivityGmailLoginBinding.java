/*
 * Gives typed, non-null access to the seven views of a Gmail address-entry screen, including an
 * EditText for the address and a CustomStatusBar. Every inflate overload, with or without a
 * parent, ends in inflateInternal with one layout id. Every bind overload wraps an already
 * inflated view through the library's bind call. The concrete subclass supplies the views through
 * the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityGmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final EditText editGmail;

  @NonNull
  public final LinearLayout ivGmailBg;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final TextView tvGmailTip;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNext;

  /**
   * Assigns each view exactly as received. Which mapped view becomes which field is settled by the
   * order in which the subclass passes its arguments.
   */
  public ActivityGmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, EditText editGmail, LinearLayout ivGmailBg, CustomStatusBar statusBar,
      TextView tvGmailTip, TextView tvHello, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editGmail = editGmail;
    this.ivGmailBg = ivGmailBg;
    this.statusBar = statusBar;
    this.tvGmailTip = tvGmailTip;
    this.tvHello = tvHello;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityGmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so that callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmailLoginBinding>inflateInternal(inflater, 2131558492, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityGmailLoginBinding>inflateInternal(inflater, 2131558492, null, false, component);
  }

  public static ActivityGmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout id, because the library uses that id to
    // choose the binding class.
    return (ActivityGmailLoginBinding)bind(component, view, 2131558492);
  }
}
