package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserLeaveRetainBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding llRandomMatchBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogUserLeaveRetainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding llRandomMatchBtn, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRandomMatchBtn = llRandomMatchBtn;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogUserLeaveRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserLeaveRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUserLeaveRetainBinding)inflateInternal(inflater, R.layout.dialog_user_leave_retain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserLeaveRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserLeaveRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogUserLeaveRetainBinding)inflateInternal(inflater, R.layout.dialog_user_leave_retain, null, false, component);
  }

  public static DialogUserLeaveRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserLeaveRetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserLeaveRetainBinding)bind(component, view, R.layout.dialog_user_leave_retain);
  }
}
