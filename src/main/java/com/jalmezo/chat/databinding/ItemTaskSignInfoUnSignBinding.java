package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskSignInfoUnSignBinding extends ViewDataBinding {
  protected ItemTaskSignInfoUnSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskSignInfoUnSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSignInfoUnSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskSignInfoUnSignBinding)inflateInternal(inflater, R.layout.item_task_sign_info_un_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSignInfoUnSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSignInfoUnSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTaskSignInfoUnSignBinding)inflateInternal(inflater, R.layout.item_task_sign_info_un_sign, null, false, component);
  }

  public static ItemTaskSignInfoUnSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSignInfoUnSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskSignInfoUnSignBinding)bind(component, view, R.layout.item_task_sign_info_un_sign);
  }
}
