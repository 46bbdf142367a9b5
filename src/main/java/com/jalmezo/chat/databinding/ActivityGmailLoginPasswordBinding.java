/*
 * Gives typed, non-null access to the eight views of a Gmail password screen, including a password
 * EditText and a FontIconView for deleting the password. Instances come from inflating one fixed
 * layout id through inflateInternal, or from binding an already inflated view through the
 * library's bind call. Overloads without a component fall back to DataBindingUtil's default
 * component. A concrete subclass chooses which inflated view fills each field.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityGmailLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final FontIconView fivDeletePassword;

  @NonNull
  public final ImageView ivLoginTopBg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvGmail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginVia;

  /**
   * Stores each view unchanged, so any mistake in argument order on the subclass side lands in the
   * wrong field without raising an error.
   */
  public ActivityGmailLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView back, EditText editPassword,
      FontIconView fivDeletePassword, ImageView ivLoginTopBg, View statusBar, TextView tvGmail,
      TextView tvLogin, TextView tvLoginVia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editPassword = editPassword;
    this.fivDeletePassword = fivDeletePassword;
    this.ivLoginTopBg = ivLoginTopBg;
    this.statusBar = statusBar;
    this.tvGmail = tvGmail;
    this.tvLogin = tvLogin;
    this.tvLoginVia = tvLoginVia;
  }

  @NonNull
  public static ActivityGmailLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGmailLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the caller
    // attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGmailLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmailLoginPasswordBinding>inflateInternal(inflater, 2131558493, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGmailLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root without layout parameters from any parent.
    return ViewDataBinding.<ActivityGmailLoginPasswordBinding>inflateInternal(inflater, 2131558493, null, false, component);
  }

  public static ActivityGmailLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGmailLoginPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, so the cast succeeds only for
    // views inflated from that same layout.
    return (ActivityGmailLoginPasswordBinding)bind(component, view, 2131558493);
  }
}
