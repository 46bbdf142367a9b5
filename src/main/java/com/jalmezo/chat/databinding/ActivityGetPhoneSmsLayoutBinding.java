/*
 * Declares the views of a layout with a clear icon, a code input, phone number and area code text
 * views, send and next views, a title view and a tip text, plus static helpers to bind or inflate
 * it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * counterpart that takes one. That counterpart goes through ViewDataBinding with the same layout
 * id and casts the result to this type. The constructor only copies the views supplied by a
 * subclass into final fields.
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

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityGetPhoneSmsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView clear;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView editPhoneNumber;

  @NonNull
  public final LinearLayout llPhoneEditView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView send;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvVerificationTip;

  /**
   * _localFieldCount is the number of observed fields declared by the subclass. Each view argument
   * is stored unchanged in the field of the same name.
   */
  public ActivityGetPhoneSmsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView clear, EditText editCode, TextView editPhoneNumber,
      LinearLayout llPhoneEditView, TextView next, TextView send, CommonTitleView titleView,
      TextView tvAreaCode, TextView tvVerificationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.editCode = editCode;
    this.editPhoneNumber = editPhoneNumber;
    this.llPhoneEditView = llPhoneEditView;
    this.next = next;
    this.send = send;
    this.titleView = titleView;
    this.tvAreaCode = tvAreaCode;
    this.tvVerificationTip = tvVerificationTip;
  }

  public static ActivityGetPhoneSmsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetPhoneSmsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree, which must come from this layout id for the cast to
    // succeed.
    return (ActivityGetPhoneSmsLayoutBinding)ViewDataBinding.bind(component, view, 2131558490);
  }

  @NonNull
  public static ActivityGetPhoneSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetPhoneSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return (ActivityGetPhoneSmsLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558490, null, false, component);
  }

  @NonNull
  public static ActivityGetPhoneSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetPhoneSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The inflated view is added to root only when
    // attachToRoot is true.
    return (ActivityGetPhoneSmsLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558490, root, attachToRoot, component);
  }
}
