package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveroomVideoPkLineAudienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgRank;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRank;

  @NonNull
  public final android.widget.ImageView imgRank;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivMute;

  @NonNull
  public final android.view.View labelActivityRank;

  @NonNull
  public final android.widget.LinearLayout llLineLayout;

  @NonNull
  public final com.jalmezo.chat.live.view.LivePKLineVideoLayout lrvLineCurrentHost;

  @NonNull
  public final android.widget.TextView tvGoldBeans;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected LiveroomVideoPkLineAudienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgRank, androidx.constraintlayout.widget.ConstraintLayout clName, androidx.constraintlayout.widget.ConstraintLayout clRank, android.widget.ImageView imgRank, android.widget.ImageView ivCountry, android.widget.ImageView ivMute, android.view.View labelActivityRank, android.widget.LinearLayout llLineLayout, com.jalmezo.chat.live.view.LivePKLineVideoLayout lrvLineCurrentHost, android.widget.TextView tvGoldBeans, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRank = bgRank;
    this.clName = clName;
    this.clRank = clRank;
    this.imgRank = imgRank;
    this.ivCountry = ivCountry;
    this.ivMute = ivMute;
    this.labelActivityRank = labelActivityRank;
    this.llLineLayout = llLineLayout;
    this.lrvLineCurrentHost = lrvLineCurrentHost;
    this.tvGoldBeans = tvGoldBeans;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveroomVideoPkLineAudienceLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_pk_line_audience_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveroomVideoPkLineAudienceLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_pk_line_audience_layout, null, false, component);
  }

  public static LiveroomVideoPkLineAudienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveroomVideoPkLineAudienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveroomVideoPkLineAudienceLayoutBinding)bind(component, view, R.layout.liveroom_video_pk_line_audience_layout);
  }
}
