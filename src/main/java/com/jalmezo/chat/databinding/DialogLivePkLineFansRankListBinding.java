package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLivePkLineFansRankListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.FrameLayout flCampUsers;

  @NonNull
  public final android.widget.ImageView ivBlueArrow;

  @NonNull
  public final android.widget.ImageView ivOrangeArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPkFansList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCampUsers;

  @NonNull
  public final android.widget.TextView tvLeftEarning;

  @NonNull
  public final android.widget.TextView tvRightEarning;

  @NonNull
  public final android.view.View vLeftBg;

  @NonNull
  public final android.view.View vRightBg;

  protected DialogLivePkLineFansRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, android.widget.FrameLayout flCampUsers, android.widget.ImageView ivBlueArrow, android.widget.ImageView ivOrangeArrow, androidx.recyclerview.widget.RecyclerView rcPkFansList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvCampUsers, android.widget.TextView tvLeftEarning, android.widget.TextView tvRightEarning, android.view.View vLeftBg, android.view.View vRightBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flCampUsers = flCampUsers;
    this.ivBlueArrow = ivBlueArrow;
    this.ivOrangeArrow = ivOrangeArrow;
    this.rcPkFansList = rcPkFansList;
    this.refreshLayout = refreshLayout;
    this.rvCampUsers = rvCampUsers;
    this.tvLeftEarning = tvLeftEarning;
    this.tvRightEarning = tvRightEarning;
    this.vLeftBg = vLeftBg;
    this.vRightBg = vRightBg;
  }

  @NonNull
  public static DialogLivePkLineFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkLineFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLivePkLineFansRankListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_line_fans_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePkLineFansRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePkLineFansRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLivePkLineFansRankListBinding)inflateInternal(inflater, R.layout.dialog_live_pk_line_fans_rank_list, null, false, component);
  }

  public static DialogLivePkLineFansRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePkLineFansRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivePkLineFansRankListBinding)bind(component, view, R.layout.dialog_live_pk_line_fans_rank_list);
  }
}
