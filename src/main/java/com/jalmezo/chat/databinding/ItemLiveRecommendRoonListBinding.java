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

public abstract class ItemLiveRecommendRoonListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gpsLocationLayout;

  @NonNull
  public final android.view.View iconHeartTopRight;

  @NonNull
  public final android.widget.ImageView iconTopRight;

  @NonNull
  public final android.view.View itemRoot;

  @NonNull
  public final android.widget.ImageView ivGameMode;

  @NonNull
  public final android.widget.ImageView ivLineTag;

  @NonNull
  public final android.widget.ImageView ivPkTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RoomListLabelLayout ivRightLabel;

  @NonNull
  public final android.widget.ImageView ivStatusParty;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMChangeAllTagLayout ivTopRankTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SVIPLevel ivVipLevel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout languageLayout;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.ListItemVideoLayout listitemVideoLayout;

  @NonNull
  public final android.widget.LinearLayout llRecommendContent;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.LinearLayout llTopRight;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaStatus;

  @NonNull
  public final android.widget.TextView textGpsLocation;

  @NonNull
  public final android.widget.TextView textLanguage;

  @NonNull
  public final android.widget.TextView tvEmptyHint;

  @NonNull
  public final android.widget.TextView tvEmptyList;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTopRight;

  @Bindable
  protected java.lang.Object mEntity;

  protected ItemLiveRecommendRoonListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout gpsLocationLayout, android.view.View iconHeartTopRight, android.widget.ImageView iconTopRight, android.view.View itemRoot, android.widget.ImageView ivGameMode, android.widget.ImageView ivLineTag, android.widget.ImageView ivPkTag, com.jalmezo.commonmodule.widget.RoomListLabelLayout ivRightLabel, android.widget.ImageView ivStatusParty, com.jalmezo.commonmodule.widget.CMChangeAllTagLayout ivTopRankTag, com.jalmezo.commonmodule.widget.SVIPLevel ivVipLevel, androidx.constraintlayout.widget.ConstraintLayout languageLayout, android.view.View line, com.jalmezo.chat.singleLive.view.ListItemVideoLayout listitemVideoLayout, android.widget.LinearLayout llRecommendContent, android.widget.LinearLayout llStatus, android.widget.LinearLayout llTopRight, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaStatus, android.widget.TextView textGpsLocation, android.widget.TextView textLanguage, android.widget.TextView tvEmptyHint, android.widget.TextView tvEmptyList, android.widget.TextView tvStatus, android.widget.TextView tvTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsLocationLayout = gpsLocationLayout;
    this.iconHeartTopRight = iconHeartTopRight;
    this.iconTopRight = iconTopRight;
    this.itemRoot = itemRoot;
    this.ivGameMode = ivGameMode;
    this.ivLineTag = ivLineTag;
    this.ivPkTag = ivPkTag;
    this.ivRightLabel = ivRightLabel;
    this.ivStatusParty = ivStatusParty;
    this.ivTopRankTag = ivTopRankTag;
    this.ivVipLevel = ivVipLevel;
    this.languageLayout = languageLayout;
    this.line = line;
    this.listitemVideoLayout = listitemVideoLayout;
    this.llRecommendContent = llRecommendContent;
    this.llStatus = llStatus;
    this.llTopRight = llTopRight;
    this.svgaStatus = svgaStatus;
    this.textGpsLocation = textGpsLocation;
    this.textLanguage = textLanguage;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyList = tvEmptyList;
    this.tvStatus = tvStatus;
    this.tvTopRight = tvTopRight;
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemLiveRecommendRoonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendRoonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveRecommendRoonListBinding)inflateInternal(inflater, R.layout.item_live_recommend_roon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecommendRoonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendRoonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveRecommendRoonListBinding)inflateInternal(inflater, R.layout.item_live_recommend_roon_list, null, false, component);
  }

  public static ItemLiveRecommendRoonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecommendRoonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveRecommendRoonListBinding)bind(component, view, R.layout.item_live_recommend_roon_list);
  }
}
