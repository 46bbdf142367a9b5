package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLivePkDeailyRankListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final ItemLivePkRankBinding llMyDailyRank;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLiveDailyRankList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected DialogLivePkDeailyRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, ItemLivePkRankBinding llMyDailyRank, androidx.recyclerview.widget.RecyclerView rcLiveDailyRankList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llMyDailyRank = llMyDailyRank;
    this.rcLiveDailyRankList = rcLiveDailyRankList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogLivePkDeailyRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkDeailyRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLivePkDeailyRankListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_deaily_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkDeailyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkDeailyRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLivePkDeailyRankListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_deaily_rank_list, null, false, component);
  }

  public static DialogLivePkDeailyRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePkDeailyRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkDeailyRankListBinding)bind(component, view, R.layout.dialog_live_pk_deaily_rank_list);
  }
}
