/*
 * Gives typed, non-null access to the eight views of a Gmail verification-code screen. Instances
 * come either from inflating one fixed layout resource or from attaching to a view that is already
 * inflated. Every inflate overload ends in inflateInternal with the same layout id, and every bind
 * overload ends in the library's bind call, so a concrete subclass fills the fields through the
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.GmailCodeEditView;

public abstract class ActivityGmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final GmailCodeEditView editCode;

  @NonNull
  public final ImageView ivLoginTopBg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvGmail;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvVerificationTip;

  /**
   * Only stores the views it is given. The subclass decides which mapped view goes into each
   * field, and _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityGmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, GmailCodeEditView editCode, ImageView ivLoginTopBg, View statusBar,
      TextView tvGmail, TextView tvNext, TextView tvResendCode, TextView tvVerificationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editCode = editCode;
    this.ivLoginTopBg = ivLoginTopBg;
    this.statusBar = statusBar;
    this.tvGmail = tvGmail;
    this.tvNext = tvNext;
    this.tvResendCode = tvResendCode;
    this.tvVerificationTip = tvVerificationTip;
  }

  @NonNull
  public static ActivityGmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmailCodeBinding>inflateInternal(inflater, 2131558491, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, so the root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityGmailCodeBinding>inflateInternal(inflater, 2131558491, null, false, component);
  }

  public static ActivityGmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout id, because the library
    // picks the binding class by that id.
    return (ActivityGmailCodeBinding)bind(component, view, 2131558491);
  }
}
