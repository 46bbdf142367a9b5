package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox fivCheckPrivateModel;

  @NonNull
  public final android.widget.CheckBox fivCheckVisitorModel;

  @NonNull
  public final android.widget.RelativeLayout rlGroupSetAdmin;

  @NonNull
  public final android.widget.RelativeLayout rlGroupSetTransferOwnership;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvGroupSetDisband;

  @NonNull
  public final android.widget.TextView tvLine1;

  @NonNull
  public final android.widget.TextView tvLine2;

  @NonNull
  public final android.widget.TextView tvLine3;

  @NonNull
  public final android.widget.TextView tvLine4;

  protected ActivityGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox fivCheckPrivateModel, android.widget.CheckBox fivCheckVisitorModel, android.widget.RelativeLayout rlGroupSetAdmin, android.widget.RelativeLayout rlGroupSetTransferOwnership, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvGroupSetDisband, android.widget.TextView tvLine1, android.widget.TextView tvLine2, android.widget.TextView tvLine3, android.widget.TextView tvLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivCheckPrivateModel = fivCheckPrivateModel;
    this.fivCheckVisitorModel = fivCheckVisitorModel;
    this.rlGroupSetAdmin = rlGroupSetAdmin;
    this.rlGroupSetTransferOwnership = rlGroupSetTransferOwnership;
    this.titleView = titleView;
    this.tvGroupSetDisband = tvGroupSetDisband;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupSetBinding)inflateInternal(inflater, R.layout.activity_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGroupSetBinding)inflateInternal(inflater, R.layout.activity_group_set, null, false, component);
  }

  public static ActivityGroupSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSetBinding)bind(component, view, R.layout.activity_group_set);
  }
}
