package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFemaleTaskListBinding extends ViewDataBinding {
  protected ItemFemaleTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFemaleTaskListBinding)inflateInternal(inflater, R.layout.item_female_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFemaleTaskListBinding)inflateInternal(inflater, R.layout.item_female_task_list, null, false, component);
  }

  public static ItemFemaleTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFemaleTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFemaleTaskListBinding)bind(component, view, R.layout.item_female_task_list);
  }
}
