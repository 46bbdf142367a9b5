package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogFastMatchBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvContent;

  protected ActivityDialogFastMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFastMatch = icFastMatch;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityDialogFastMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogFastMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogFastMatchBinding)inflateInternal(inflater, R.layout.activity_dialog_fast_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogFastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogFastMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogFastMatchBinding)inflateInternal(inflater, R.layout.activity_dialog_fast_match, null, false, component);
  }

  public static ActivityDialogFastMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogFastMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogFastMatchBinding)bind(component, view, R.layout.activity_dialog_fast_match);
  }
}
