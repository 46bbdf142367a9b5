package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveLineListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLiveLineList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTitleName;

  protected DialogLiveLineListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView rcLiveLineList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rcLiveLineList = rcLiveLineList;
    this.refreshLayout = refreshLayout;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static DialogLiveLineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveLineListBinding)inflateInternal(inflater, R.layout.dialog_live_line_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveLineListBinding)inflateInternal(inflater, R.layout.dialog_live_line_list, null, false, component);
  }

  public static DialogLiveLineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveLineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveLineListBinding)bind(component, view, R.layout.dialog_live_line_list);
  }
}
