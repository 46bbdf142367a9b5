package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySendMomentBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView back;

  @NonNull
  public final android.widget.EditText etMomentContent;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivGroupPic;

  @NonNull
  public final android.widget.ImageView ivSendAlbumPhoto;

  @NonNull
  public final android.widget.ImageView ivSendAlbumVideo;

  @NonNull
  public final android.widget.ImageView ivSendCamera;

  @NonNull
  public final android.widget.ImageView ivSendMoment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llGroupInfo;

  @NonNull
  public final android.widget.LinearLayout llShareGroupContent;

  @NonNull
  public final android.widget.RelativeLayout llTitle;

  @NonNull
  public final com.jalmezo.moment.databinding.ItemMomentVideoLayoutBinding llVideoContent;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding loadingView;

  @NonNull
  public final com.jalmezo.moment.view.NinePictureLayout nplPicContent;

  @NonNull
  public final android.widget.ImageView selectShareGroup;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvContentNumber;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.jalmezo.moment.entity.MyGroupListEntity mGroupInfo;

  @Bindable
  protected com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity mVideoData;

  protected ActivitySendMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.FontIconView back, android.widget.EditText etMomentContent, android.widget.ImageView ivArrow, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivGroupPic, android.widget.ImageView ivSendAlbumPhoto, android.widget.ImageView ivSendAlbumVideo, android.widget.ImageView ivSendCamera, android.widget.ImageView ivSendMoment, androidx.constraintlayout.widget.ConstraintLayout llGroupInfo, android.widget.LinearLayout llShareGroupContent, android.widget.RelativeLayout llTitle, com.jalmezo.moment.databinding.ItemMomentVideoLayoutBinding llVideoContent, com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding loadingView, com.jalmezo.moment.view.NinePictureLayout nplPicContent, android.widget.ImageView selectShareGroup, android.widget.TextView title, android.widget.TextView tvContentNumber, android.widget.TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etMomentContent = etMomentContent;
    this.ivArrow = ivArrow;
    this.ivGroupPic = ivGroupPic;
    this.ivSendAlbumPhoto = ivSendAlbumPhoto;
    this.ivSendAlbumVideo = ivSendAlbumVideo;
    this.ivSendCamera = ivSendCamera;
    this.ivSendMoment = ivSendMoment;
    this.llGroupInfo = llGroupInfo;
    this.llShareGroupContent = llShareGroupContent;
    this.llTitle = llTitle;
    this.llVideoContent = llVideoContent;
    this.loadingView = loadingView;
    this.nplPicContent = nplPicContent;
    this.selectShareGroup = selectShareGroup;
    this.title = title;
    this.tvContentNumber = tvContentNumber;
    this.tvGroupName = tvGroupName;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setGroupInfo(@Nullable com.jalmezo.moment.entity.MyGroupListEntity groupInfo);

  @Nullable
  public com.jalmezo.moment.entity.MyGroupListEntity getGroupInfo() {
    return mGroupInfo;
  }

  public abstract void setVideoData(@Nullable com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity videoData);

  @Nullable
  public com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity getVideoData() {
    return mVideoData;
  }

  @NonNull
  public static ActivitySendMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySendMomentBinding)inflateInternal(inflater, R.layout.activity_send_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySendMomentBinding)inflateInternal(inflater, R.layout.activity_send_moment, null, false, component);
  }

  public static ActivitySendMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendMomentBinding)bind(component, view, R.layout.activity_send_moment);
  }
}
