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

public abstract class ItemLiveMultListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityAndLanguage;

  @NonNull
  public final android.view.View iconHeartTopRight;

  @NonNull
  public final android.widget.ImageView iconTopRight;

  @NonNull
  public final com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator;

  @NonNull
  public final android.view.View itemRoot;

  @NonNull
  public final android.widget.ImageView ivLineTag;

  @NonNull
  public final android.widget.ImageView ivPkTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RoomListLabelLayout ivRightLabel;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView ivTopRankTag;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.ListItemVideoLayout listitemVideoLayout;

  @NonNull
  public final android.widget.LinearLayout llTopRight;

  @NonNull
  public final android.widget.RelativeLayout rlMultPic;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvEmptyHint;

  @NonNull
  public final android.widget.TextView tvEmptyList;

  @NonNull
  public final android.widget.TextView tvTopRight;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected java.lang.Object mEntity;

  protected ItemLiveMultListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cityAndLanguage, android.view.View iconHeartTopRight, android.widget.ImageView iconTopRight, com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator, android.view.View itemRoot, android.widget.ImageView ivLineTag, android.widget.ImageView ivPkTag, com.jalmezo.commonmodule.widget.RoomListLabelLayout ivRightLabel, com.jalmezo.commonmodule.widget.RawPagImageView ivTopRankTag, com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel, android.view.View line, com.jalmezo.chat.singleLive.view.ListItemVideoLayout listitemVideoLayout, android.widget.LinearLayout llTopRight, android.widget.RelativeLayout rlMultPic, android.view.View rootView, android.widget.TextView tvEmptyHint, android.widget.TextView tvEmptyList, android.widget.TextView tvTopRight, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityAndLanguage = cityAndLanguage;
    this.iconHeartTopRight = iconHeartTopRight;
    this.iconTopRight = iconTopRight;
    this.indicator = indicator;
    this.itemRoot = itemRoot;
    this.ivLineTag = ivLineTag;
    this.ivPkTag = ivPkTag;
    this.ivRightLabel = ivRightLabel;
    this.ivTopRankTag = ivTopRankTag;
    this.ivVipLevel = ivVipLevel;
    this.line = line;
    this.listitemVideoLayout = listitemVideoLayout;
    this.llTopRight = llTopRight;
    this.rlMultPic = rlMultPic;
    this.rootView = rootView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyList = tvEmptyList;
    this.tvTopRight = tvTopRight;
    this.viewPager = viewPager;
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemLiveMultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveMultListBinding)inflateInternal(inflater, R.layout.item_live_mult_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveMultListBinding)inflateInternal(inflater, R.layout.item_live_mult_list, null, false, component);
  }

  public static ItemLiveMultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMultListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveMultListBinding)bind(component, view, R.layout.item_live_mult_list);
  }
}
