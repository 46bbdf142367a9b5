package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskRewardMonthlyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUserPic;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonthlyHistory;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected DialogTaskRewardMonthlyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivUserPic, android.view.View rootView, androidx.recyclerview.widget.RecyclerView rvMonthlyHistory, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvUserId, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPic = ivUserPic;
    this.rootView = rootView;
    this.rvMonthlyHistory = rvMonthlyHistory;
    this.titleView = titleView;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogTaskRewardMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskRewardMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTaskRewardMonthlyHistoryBinding)inflateInternal(inflater, R.layout.dialog_task_reward_monthly_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskRewardMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskRewardMonthlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTaskRewardMonthlyHistoryBinding)inflateInternal(inflater, R.layout.dialog_task_reward_monthly_history, null, false, component);
  }

  public static DialogTaskRewardMonthlyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskRewardMonthlyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskRewardMonthlyHistoryBinding)bind(component, view, R.layout.dialog_task_reward_monthly_history);
  }
}
