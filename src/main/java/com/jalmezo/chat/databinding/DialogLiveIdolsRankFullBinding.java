package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveIdolsRankFullBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View fivBack;

  @NonNull
  public final android.widget.TextView groupTitle;

  @NonNull
  public final android.widget.ImageView ivMyAnonymityStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic;

  @NonNull
  public final android.widget.ImageView ivTimeLeft;

  @NonNull
  public final android.widget.ImageView ivTimeRight;

  @NonNull
  public final android.widget.TextView mySelfRankInfo;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIdolsList;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView tvEmptyContent;

  @NonNull
  public final android.widget.TextView tvMyName;

  @NonNull
  public final android.widget.TextView tvTitleName;

  @NonNull
  public final android.widget.TextView tvWeekly;

  protected DialogLiveIdolsRankFullBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, android.view.View fivBack, android.widget.TextView groupTitle, android.widget.ImageView ivMyAnonymityStatus, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic, android.widget.ImageView ivTimeLeft, android.widget.ImageView ivTimeRight, android.widget.TextView mySelfRankInfo, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvIdolsList, android.view.View statusBar, android.widget.TextView tvEmptyContent, android.widget.TextView tvMyName, android.widget.TextView tvTitleName, android.widget.TextView tvWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fivBack = fivBack;
    this.groupTitle = groupTitle;
    this.ivMyAnonymityStatus = ivMyAnonymityStatus;
    this.ivMyUserPic = ivMyUserPic;
    this.ivTimeLeft = ivTimeLeft;
    this.ivTimeRight = ivTimeRight;
    this.mySelfRankInfo = mySelfRankInfo;
    this.refreshLayout = refreshLayout;
    this.rvIdolsList = rvIdolsList;
    this.statusBar = statusBar;
    this.tvEmptyContent = tvEmptyContent;
    this.tvMyName = tvMyName;
    this.tvTitleName = tvTitleName;
    this.tvWeekly = tvWeekly;
  }

  @NonNull
  public static DialogLiveIdolsRankFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveIdolsRankFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveIdolsRankFullBinding)inflateInternal(inflater, R.layout.dialog_live_idols_rank_full, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveIdolsRankFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveIdolsRankFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveIdolsRankFullBinding)inflateInternal(inflater, R.layout.dialog_live_idols_rank_full, null, false, component);
  }

  public static DialogLiveIdolsRankFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveIdolsRankFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveIdolsRankFullBinding)bind(component, view, R.layout.dialog_live_idols_rank_full);
  }
}
