package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchGroupBinding extends ViewDataBinding {
  protected ActivitySearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchGroupBinding)inflateInternal(inflater, R.layout.activity_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySearchGroupBinding)inflateInternal(inflater, R.layout.activity_search_group, null, false, component);
  }

  public static ActivitySearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchGroupBinding)bind(component, view, R.layout.activity_search_group);
  }
}
