package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserFansRankListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFansRank;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView tvRankTitle;

  protected ActivityUserFansRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvFansRank, android.view.View statusBar, android.widget.TextView tvRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.rvFansRank = rvFansRank;
    this.statusBar = statusBar;
    this.tvRankTitle = tvRankTitle;
  }

  @NonNull
  public static ActivityUserFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserFansRankListBinding)inflateInternal(inflater, R.layout.activity_user_fans_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFansRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUserFansRankListBinding)inflateInternal(inflater, R.layout.activity_user_fans_rank_list, null, false, component);
  }

  public static ActivityUserFansRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFansRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserFansRankListBinding)bind(component, view, R.layout.activity_user_fans_rank_list);
  }
}
