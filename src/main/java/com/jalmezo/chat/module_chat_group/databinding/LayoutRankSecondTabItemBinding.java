package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRankSecondTabItemBinding extends ViewDataBinding {
  protected LayoutRankSecondTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRankSecondTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankSecondTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRankSecondTabItemBinding)inflateInternal(inflater, R.layout.layout_rank_second_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankSecondTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankSecondTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRankSecondTabItemBinding)inflateInternal(inflater, R.layout.layout_rank_second_tab_item, null, false, component);
  }

  public static LayoutRankSecondTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankSecondTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRankSecondTabItemBinding)bind(component, view, R.layout.layout_rank_second_tab_item);
  }
}
