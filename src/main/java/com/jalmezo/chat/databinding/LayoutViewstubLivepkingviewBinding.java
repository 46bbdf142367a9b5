package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutViewstubLivepkingviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View gameDragContainer;

  @NonNull
  public final android.widget.ImageView imgMicClose;

  @NonNull
  public final android.view.View liveGiftLayout2;

  @NonNull
  public final com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding liveHead;

  @NonNull
  public final android.view.View liveIconLogo;

  @NonNull
  public final android.view.View liveInfoDragView;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.LivePkLiningView livePkLiningView;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.LivePkingView livePkingView;

  @NonNull
  public final com.jalmezo.chat.databinding.IncludeLiveMsgLayoutBinding llMsgLayout;

  @NonNull
  public final android.widget.LinearLayout llReportView;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding llSpecialEffectsContent;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.LivePKReadyView pkReadyView;

  @NonNull
  public final android.view.View rechargeDragView;

  @NonNull
  public final android.widget.RelativeLayout rlLiveLabel;

  @NonNull
  public final com.jalmezo.commonmodule.widget.DanmakuView svipDanmakuView;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewstubLivepkingView;

  @Bindable
  protected java.lang.Object mLiveRoomBasicInfo;

  protected LayoutViewstubLivepkingviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View gameDragContainer, android.widget.ImageView imgMicClose, android.view.View liveGiftLayout2, com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding liveHead, android.view.View liveIconLogo, android.view.View liveInfoDragView, com.jalmezo.chat.singleLive.view.LivePkLiningView livePkLiningView, com.jalmezo.chat.singleLive.view.LivePkingView livePkingView, com.jalmezo.chat.databinding.IncludeLiveMsgLayoutBinding llMsgLayout, android.widget.LinearLayout llReportView, com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding llSpecialEffectsContent, com.jalmezo.chat.singleLive.view.LivePKReadyView pkReadyView, android.view.View rechargeDragView, android.widget.RelativeLayout rlLiveLabel, com.jalmezo.commonmodule.widget.DanmakuView svipDanmakuView, androidx.databinding.ViewStubProxy viewstubLivepkingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDragContainer = gameDragContainer;
    this.imgMicClose = imgMicClose;
    this.liveGiftLayout2 = liveGiftLayout2;
    this.liveHead = liveHead;
    this.liveIconLogo = liveIconLogo;
    this.liveInfoDragView = liveInfoDragView;
    this.livePkLiningView = livePkLiningView;
    this.livePkingView = livePkingView;
    this.llMsgLayout = llMsgLayout;
    this.llReportView = llReportView;
    this.llSpecialEffectsContent = llSpecialEffectsContent;
    this.pkReadyView = pkReadyView;
    this.rechargeDragView = rechargeDragView;
    this.rlLiveLabel = rlLiveLabel;
    this.svipDanmakuView = svipDanmakuView;
    this.viewstubLivepkingView = viewstubLivepkingView;
  }

  public abstract void setLiveRoomBasicInfo(@Nullable java.lang.Object liveRoomBasicInfo);

  @Nullable
  public java.lang.Object getLiveRoomBasicInfo() {
    return mLiveRoomBasicInfo;
  }

  @NonNull
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutViewstubLivepkingviewBinding)inflateInternal(inflater, R.layout.layout_viewstub_livepkingview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutViewstubLivepkingviewBinding)inflateInternal(inflater, R.layout.layout_viewstub_livepkingview, null, false, component);
  }

  public static LayoutViewstubLivepkingviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewstubLivepkingviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewstubLivepkingviewBinding)bind(component, view, R.layout.layout_viewstub_livepkingview);
  }
}
