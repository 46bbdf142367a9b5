/*
 * Holds typed references to nine views of one layout, including a back icon, a code entry field,
 * and texts for a phone number, a resend action and a next action. It offers static factories that
 * either inflate that layout or attach to an existing view. The view fields are final and set once
 * by the constructor. Every factory ends in ViewDataBinding.bind or inflateInternal with the same
 * fixed integer layout id, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CodeEditView;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityPhoneSmsBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final CodeEditView editSmsCode;

  @NonNull
  public final ConstraintLayout llPhoneInfo;

  @NonNull
  public final ImageView loginTopBg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResendSms;

  @NonNull
  public final TextView tvVerificationTip;

  /**
   * Views must arrive in parameter order. Five of them are TextView, so swapping two TextView
   * arguments would still compile but would bind the wrong view to a field.
   */
  public ActivityPhoneSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, CodeEditView editSmsCode, ConstraintLayout llPhoneInfo,
      ImageView loginTopBg, View statusBar, TextView tvNext, TextView tvPhoneNumber,
      TextView tvResendSms, TextView tvVerificationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editSmsCode = editSmsCode;
    this.llPhoneInfo = llPhoneInfo;
    this.loginTopBg = loginTopBg;
    this.statusBar = statusBar;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendSms = tvResendSms;
    this.tvVerificationTip = tvVerificationTip;
  }

  /**
   * Delegates to the two-argument overload, using the process-wide default component from
   * DataBindingUtil.
   */
  public static ActivityPhoneSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The same integer must appear in every factory here, because the library uses it to choose
    // which binding class to build for the view.
    return (ActivityPhoneSmsBinding)bind(component, view, 2131558526);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters to the inflated
    // view; when it is true, the inflated tree is added to root.
    return (ActivityPhoneSmsBinding)inflateInternal(inflater, 2131558526, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is detached and gets no layout parameters
    // from a parent.
    return (ActivityPhoneSmsBinding)inflateInternal(inflater, 2131558526, null, false, component);
  }
}
