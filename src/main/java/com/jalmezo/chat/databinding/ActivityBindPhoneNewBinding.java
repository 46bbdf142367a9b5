package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bindPhone;

  @NonNull
  public final android.view.View clear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editCode;

  @NonNull
  public final com.jalmezo.commonmodule.widget.editText.HintEditText editPhoneNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAreaCode;

  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.LinearLayout llCountry;

  @NonNull
  public final android.widget.TextView send;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvVerificationTip;

  protected ActivityBindPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bindPhone, android.view.View clear, androidx.appcompat.widget.AppCompatEditText editCode, com.jalmezo.commonmodule.widget.editText.HintEditText editPhoneNumber, androidx.appcompat.widget.AppCompatEditText etAreaCode, android.widget.ImageView ivCountryFlag, android.widget.LinearLayout llCountry, android.widget.TextView send, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvCountry, android.widget.TextView tvVerificationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhone = bindPhone;
    this.clear = clear;
    this.editCode = editCode;
    this.editPhoneNumber = editPhoneNumber;
    this.etAreaCode = etAreaCode;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountry = llCountry;
    this.send = send;
    this.titleView = titleView;
    this.tvCountry = tvCountry;
    this.tvVerificationTip = tvVerificationTip;
  }

  @NonNull
  public static ActivityBindPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindPhoneNewBinding)inflateInternal(inflater, R.layout.activity_bind_phone_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBindPhoneNewBinding)inflateInternal(inflater, R.layout.activity_bind_phone_new, null, false, component);
  }

  public static ActivityBindPhoneNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneNewBinding)bind(component, view, R.layout.activity_bind_phone_new);
  }
}
