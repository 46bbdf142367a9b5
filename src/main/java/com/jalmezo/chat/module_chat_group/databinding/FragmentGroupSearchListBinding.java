package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGroupSearchListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentGroupSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGroupSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGroupSearchListBinding)inflateInternal(inflater, R.layout.fragment_group_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentGroupSearchListBinding)inflateInternal(inflater, R.layout.fragment_group_search_list, null, false, component);
  }

  public static FragmentGroupSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupSearchListBinding)bind(component, view, R.layout.fragment_group_search_list);
  }
}
