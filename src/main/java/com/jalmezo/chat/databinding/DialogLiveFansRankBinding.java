package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveFansRankBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View fivBeforeWeekly;

  @NonNull
  public final android.view.View fivNextWeekly;

  @NonNull
  public final com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLayout;

  @NonNull
  public final android.widget.ImageView ivHostHead;

  @NonNull
  public final android.widget.ImageView ivMyAnonymityStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic;

  @NonNull
  public final android.widget.LinearLayout llBeTheFirst;

  @NonNull
  public final android.widget.LinearLayout llBeTheNext;

  @NonNull
  public final android.widget.LinearLayout llBottomBtn;

  @NonNull
  public final android.widget.LinearLayout llSwitchWeeklyContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMLiveFansFlagView myRankFlag;

  @NonNull
  public final android.view.View mySelfRankInfo;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 rvFansList;

  @NonNull
  public final android.widget.TextView tvEmptyContent;

  @NonNull
  public final android.widget.TextView tvFansTime;

  @NonNull
  public final android.widget.TextView tvFirstRank;

  @NonNull
  public final android.widget.TextView tvMyEnergy;

  @NonNull
  public final android.widget.TextView tvMyName;

  @NonNull
  public final android.widget.TextView tvMyNo;

  @NonNull
  public final android.widget.TextView tvNextRank;

  @NonNull
  public final android.widget.TextView tvSengGift1;

  @NonNull
  public final android.widget.TextView tvSengGift2;

  @NonNull
  public final android.widget.TextView tvWeeklyInfo;

  protected DialogLiveFansRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, android.view.View fivBeforeWeekly, android.view.View fivNextWeekly, com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout giftControlLayout, android.widget.ImageView ivHostHead, android.widget.ImageView ivMyAnonymityStatus, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic, android.widget.LinearLayout llBeTheFirst, android.widget.LinearLayout llBeTheNext, android.widget.LinearLayout llBottomBtn, android.widget.LinearLayout llSwitchWeeklyContent, com.jalmezo.commonmodule.widget.CMLiveFansFlagView myRankFlag, android.view.View mySelfRankInfo, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 rvFansList, android.widget.TextView tvEmptyContent, android.widget.TextView tvFansTime, android.widget.TextView tvFirstRank, android.widget.TextView tvMyEnergy, android.widget.TextView tvMyName, android.widget.TextView tvMyNo, android.widget.TextView tvNextRank, android.widget.TextView tvSengGift1, android.widget.TextView tvSengGift2, android.widget.TextView tvWeeklyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fivBeforeWeekly = fivBeforeWeekly;
    this.fivNextWeekly = fivNextWeekly;
    this.giftControlLayout = giftControlLayout;
    this.ivHostHead = ivHostHead;
    this.ivMyAnonymityStatus = ivMyAnonymityStatus;
    this.ivMyUserPic = ivMyUserPic;
    this.llBeTheFirst = llBeTheFirst;
    this.llBeTheNext = llBeTheNext;
    this.llBottomBtn = llBottomBtn;
    this.llSwitchWeeklyContent = llSwitchWeeklyContent;
    this.myRankFlag = myRankFlag;
    this.mySelfRankInfo = mySelfRankInfo;
    this.refreshLayout = refreshLayout;
    this.rvFansList = rvFansList;
    this.tvEmptyContent = tvEmptyContent;
    this.tvFansTime = tvFansTime;
    this.tvFirstRank = tvFirstRank;
    this.tvMyEnergy = tvMyEnergy;
    this.tvMyName = tvMyName;
    this.tvMyNo = tvMyNo;
    this.tvNextRank = tvNextRank;
    this.tvSengGift1 = tvSengGift1;
    this.tvSengGift2 = tvSengGift2;
    this.tvWeeklyInfo = tvWeeklyInfo;
  }

  @NonNull
  public static DialogLiveFansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveFansRankBinding)inflateInternal(inflater, R.layout.dialog_live_fans_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveFansRankBinding)inflateInternal(inflater, R.layout.dialog_live_fans_rank, null, false, component);
  }

  public static DialogLiveFansRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveFansRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveFansRankBinding)bind(component, view, R.layout.dialog_live_fans_rank);
  }
}
