package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveSettingManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView managerRecyclerView;

  protected DialogLiveSettingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView managerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.managerRecyclerView = managerRecyclerView;
  }

  @NonNull
  public static DialogLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveSettingManagerBinding)inflateInternal(inflater, R.layout.dialog_live_setting_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveSettingManagerBinding)inflateInternal(inflater, R.layout.dialog_live_setting_manager, null, false, component);
  }

  public static DialogLiveSettingManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveSettingManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveSettingManagerBinding)bind(component, view, R.layout.dialog_live_setting_manager);
  }
}
