package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.widget.ImageView ivFamilyFlag;

  @NonNull
  public final android.widget.ImageView ivTitleBg;

  @NonNull
  public final android.widget.LinearLayout llGroupNameContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroupDetail;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshGroupMoment;

  @NonNull
  public final android.widget.TextView tvGroupJoin;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupNumber;

  @NonNull
  public final android.widget.TextView tvReport;

  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.widget.ImageView ivFamilyFlag, android.widget.ImageView ivTitleBg, android.widget.LinearLayout llGroupNameContent, androidx.recyclerview.widget.RecyclerView rvGroupDetail, android.view.View statusBar, com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshGroupMoment, android.widget.TextView tvGroupJoin, android.widget.TextView tvGroupName, android.widget.TextView tvGroupNumber, android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivFamilyFlag = ivFamilyFlag;
    this.ivTitleBg = ivTitleBg;
    this.llGroupNameContent = llGroupNameContent;
    this.rvGroupDetail = rvGroupDetail;
    this.statusBar = statusBar;
    this.swipeRefreshGroupMoment = swipeRefreshGroupMoment;
    this.tvGroupJoin = tvGroupJoin;
    this.tvGroupName = tvGroupName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupDetailBinding)inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGroupDetailBinding)inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
