package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLivePkMyResultListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final com.jalmezo.chat.databinding.ItemMyPkResultInfoBinding cvMyPkResultInto;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLiveMyPkList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvHistoryWinInfo;

  protected DialogLivePkMyResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, com.jalmezo.chat.databinding.ItemMyPkResultInfoBinding cvMyPkResultInto, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView rcLiveMyPkList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvHistoryWinInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cvMyPkResultInto = cvMyPkResultInto;
    this.emptyView = emptyView;
    this.rcLiveMyPkList = rcLiveMyPkList;
    this.refreshLayout = refreshLayout;
    this.tvHistoryWinInfo = tvHistoryWinInfo;
  }

  @NonNull
  public static DialogLivePkMyResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkMyResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLivePkMyResultListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_my_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkMyResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkMyResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLivePkMyResultListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_my_result_list, null, false, component);
  }

  public static DialogLivePkMyResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePkMyResultListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkMyResultListBinding)bind(component, view, R.layout.dialog_live_pk_my_result_list);
  }
}
