package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChametRegionRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.LinearLayout llCountryContent;

  @NonNull
  public final com.jalmezo.chat.databinding.ItemEmptyNoUserLayoutBinding llEmptyContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleRankList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final android.widget.TextView tvEmptyTip;

  @NonNull
  public final android.widget.TextView tvTitleName;

  protected ActivityChametRegionRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivCountryFlag, android.widget.LinearLayout llCountryContent, com.jalmezo.chat.databinding.ItemEmptyNoUserLayoutBinding llEmptyContent, androidx.recyclerview.widget.RecyclerView recycleRankList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.view.View statusBar, android.widget.TextView tvCountryName, android.widget.TextView tvEmptyTip, android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountryContent = llCountryContent;
    this.llEmptyContent = llEmptyContent;
    this.recycleRankList = recycleRankList;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tvCountryName = tvCountryName;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ActivityChametRegionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametRegionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChametRegionRankBinding)inflateInternal(inflater, R.layout.activity_chamet_region_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChametRegionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametRegionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityChametRegionRankBinding)inflateInternal(inflater, R.layout.activity_chamet_region_rank, null, false, component);
  }

  public static ActivityChametRegionRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChametRegionRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChametRegionRankBinding)bind(component, view, R.layout.activity_chamet_region_rank);
  }
}
