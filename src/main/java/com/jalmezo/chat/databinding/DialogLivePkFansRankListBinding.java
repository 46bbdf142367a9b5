package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLivePkFansRankListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civLeftHead;

  @NonNull
  public final android.widget.ImageView civRightHead;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPkFansList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvLeftEarning;

  @NonNull
  public final android.widget.TextView tvRightEarning;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vLeftBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vRightBg;

  protected DialogLivePkFansRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civLeftHead, android.widget.ImageView civRightHead, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView rcPkFansList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvLeftEarning, android.widget.TextView tvRightEarning, androidx.constraintlayout.widget.ConstraintLayout vLeftBg, androidx.constraintlayout.widget.ConstraintLayout vRightBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeftHead = civLeftHead;
    this.civRightHead = civRightHead;
    this.emptyView = emptyView;
    this.rcPkFansList = rcPkFansList;
    this.refreshLayout = refreshLayout;
    this.tvLeftEarning = tvLeftEarning;
    this.tvRightEarning = tvRightEarning;
    this.vLeftBg = vLeftBg;
    this.vRightBg = vRightBg;
  }

  @NonNull
  public static DialogLivePkFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLivePkFansRankListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_fans_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkFansRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLivePkFansRankListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_fans_rank_list, null, false, component);
  }

  public static DialogLivePkFansRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePkFansRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkFansRankListBinding)bind(component, view, R.layout.dialog_live_pk_fans_rank_list);
  }
}
