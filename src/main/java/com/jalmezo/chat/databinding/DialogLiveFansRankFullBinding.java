package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveFansRankFullBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View fivBack;

  @NonNull
  public final android.view.View fivBeforeWeekly;

  @NonNull
  public final android.view.View fivNextWeekly;

  @NonNull
  public final android.widget.ImageView ivMyAnonymityStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic;

  @NonNull
  public final com.jalmezo.chat.databinding.ItemLiveFansTopLayoutBinding llLiveFansTopLayout;

  @NonNull
  public final android.widget.LinearLayout llSwitchWeeklyContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMLiveFansFlagView myRankFlag;

  @NonNull
  public final android.widget.TextView mySelfRankInfo;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFansList;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView tvEmptyContent;

  @NonNull
  public final android.widget.TextView tvFansTime;

  @NonNull
  public final android.widget.TextView tvMyEnergy;

  @NonNull
  public final android.widget.TextView tvMyName;

  @NonNull
  public final android.widget.TextView tvMyNo;

  @NonNull
  public final android.widget.TextView tvWeeklyInfo;

  protected DialogLiveFansRankFullBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, android.view.View fivBack, android.view.View fivBeforeWeekly, android.view.View fivNextWeekly, android.widget.ImageView ivMyAnonymityStatus, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic, com.jalmezo.chat.databinding.ItemLiveFansTopLayoutBinding llLiveFansTopLayout, android.widget.LinearLayout llSwitchWeeklyContent, com.jalmezo.commonmodule.widget.CMLiveFansFlagView myRankFlag, android.widget.TextView mySelfRankInfo, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvFansList, android.view.View statusBar, android.widget.TextView tvEmptyContent, android.widget.TextView tvFansTime, android.widget.TextView tvMyEnergy, android.widget.TextView tvMyName, android.widget.TextView tvMyNo, android.widget.TextView tvWeeklyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fivBack = fivBack;
    this.fivBeforeWeekly = fivBeforeWeekly;
    this.fivNextWeekly = fivNextWeekly;
    this.ivMyAnonymityStatus = ivMyAnonymityStatus;
    this.ivMyUserPic = ivMyUserPic;
    this.llLiveFansTopLayout = llLiveFansTopLayout;
    this.llSwitchWeeklyContent = llSwitchWeeklyContent;
    this.myRankFlag = myRankFlag;
    this.mySelfRankInfo = mySelfRankInfo;
    this.refreshLayout = refreshLayout;
    this.rvFansList = rvFansList;
    this.statusBar = statusBar;
    this.tvEmptyContent = tvEmptyContent;
    this.tvFansTime = tvFansTime;
    this.tvMyEnergy = tvMyEnergy;
    this.tvMyName = tvMyName;
    this.tvMyNo = tvMyNo;
    this.tvWeeklyInfo = tvWeeklyInfo;
  }

  @NonNull
  public static DialogLiveFansRankFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansRankFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveFansRankFullBinding)inflateInternal(inflater, R.layout.dialog_live_fans_rank_full, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveFansRankFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansRankFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveFansRankFullBinding)inflateInternal(inflater, R.layout.dialog_live_fans_rank_full, null, false, component);
  }

  public static DialogLiveFansRankFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveFansRankFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveFansRankFullBinding)bind(component, view, R.layout.dialog_live_fans_rank_full);
  }
}
