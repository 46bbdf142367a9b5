package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindMailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bindPhone;

  @NonNull
  public final android.view.View clear;

  @NonNull
  public final android.widget.EditText editCode;

  @NonNull
  public final android.widget.EditText editPhoneNumber;

  @NonNull
  public final android.widget.TextView send;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  protected ActivityBindMailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bindPhone, android.view.View clear, android.widget.EditText editCode, android.widget.EditText editPhoneNumber, android.widget.TextView send, com.jalmezo.commonmodule.widget.CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhone = bindPhone;
    this.clear = clear;
    this.editCode = editCode;
    this.editPhoneNumber = editPhoneNumber;
    this.send = send;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindMailBinding)inflateInternal(inflater, R.layout.activity_bind_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBindMailBinding)inflateInternal(inflater, R.layout.activity_bind_mail, null, false, component);
  }

  public static ActivityBindMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindMailBinding)bind(component, view, R.layout.activity_bind_mail);
  }
}
