package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveRoomContributionRankBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.ImageView ivHostHead;

  @NonNull
  public final android.widget.ImageView ivMyAnonymityStatus;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic;

  @NonNull
  public final android.widget.TextView mySelfRankInfo;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvMyEnergy;

  @NonNull
  public final android.widget.TextView tvMyName;

  @NonNull
  public final android.widget.TextView tvMyNo;

  protected DialogLiveRoomContributionRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, android.widget.ImageView ivHostHead, android.widget.ImageView ivMyAnonymityStatus, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout ivMyUserPic, android.widget.TextView mySelfRankInfo, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvMyEnergy, android.widget.TextView tvMyName, android.widget.TextView tvMyNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivHostHead = ivHostHead;
    this.ivMyAnonymityStatus = ivMyAnonymityStatus;
    this.ivMyUserPic = ivMyUserPic;
    this.mySelfRankInfo = mySelfRankInfo;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvMyEnergy = tvMyEnergy;
    this.tvMyName = tvMyName;
    this.tvMyNo = tvMyNo;
  }

  @NonNull
  public static DialogLiveRoomContributionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomContributionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomContributionRankBinding)inflateInternal(inflater, R.layout.dialog_live_room_contribution_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomContributionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomContributionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveRoomContributionRankBinding)inflateInternal(inflater, R.layout.dialog_live_room_contribution_rank, null, false, component);
  }

  public static DialogLiveRoomContributionRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRoomContributionRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveRoomContributionRankBinding)bind(component, view, R.layout.dialog_live_room_contribution_rank);
  }
}
