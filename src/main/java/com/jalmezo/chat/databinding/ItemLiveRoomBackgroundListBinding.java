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

public abstract class ItemLiveRoomBackgroundListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView download;

  @NonNull
  public final android.view.View endLine;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView imgBg;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CircularProgressView progress;

  @NonNull
  public final android.widget.RelativeLayout rlProgress;

  @NonNull
  public final android.view.View startLine;

  @NonNull
  public final android.widget.TextView tvSelectIcon;

  @Bindable
  protected com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity mData;

  @Bindable
  protected java.lang.Boolean mIsShowDownloadIcon;

  @Bindable
  protected com.jalmezo.commonmodule.entity.User mUser;

  protected ItemLiveRoomBackgroundListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView download, android.view.View endLine, com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView imgBg, com.jalmezo.commonmodule.widget.CircularProgressView progress, android.widget.RelativeLayout rlProgress, android.view.View startLine, android.widget.TextView tvSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.endLine = endLine;
    this.imgBg = imgBg;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.startLine = startLine;
    this.tvSelectIcon = tvSelectIcon;
  }

  public abstract void setData(@Nullable com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity data);

  @Nullable
  public com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity getData() {
    return mData;
  }

  public abstract void setIsShowDownloadIcon(@Nullable java.lang.Boolean isShowDownloadIcon);

  @Nullable
  public java.lang.Boolean getIsShowDownloadIcon() {
    return mIsShowDownloadIcon;
  }

  public abstract void setUser(@Nullable com.jalmezo.commonmodule.entity.User user);

  @Nullable
  public com.jalmezo.commonmodule.entity.User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemLiveRoomBackgroundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomBackgroundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveRoomBackgroundListBinding)inflateInternal(inflater, R.layout.item_live_room_background_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRoomBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomBackgroundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveRoomBackgroundListBinding)inflateInternal(inflater, R.layout.item_live_room_background_list, null, false, component);
  }

  public static ItemLiveRoomBackgroundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomBackgroundListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveRoomBackgroundListBinding)bind(component, view, R.layout.item_live_room_background_list);
  }
}
