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

public abstract class ActivityEditMyGreetingWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView albumPhoto;

  @NonNull
  public final android.widget.ImageView albumVideo;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView back;

  @NonNull
  public final android.widget.ImageView camera;

  @NonNull
  public final android.widget.EditText etMessageContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imgVideoLayout;

  @NonNull
  public final com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBinding includeAlbumLayout;

  @NonNull
  public final android.widget.ImageView ivErrorTip;

  @NonNull
  public final android.widget.ImageView ivPicMessage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout23;

  @NonNull
  public final android.widget.LinearLayout llErrorInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTitle;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding loadingView;

  @NonNull
  public final android.widget.ImageView privateAlbum;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvContentNumber;

  @NonNull
  public final android.widget.TextView tvErrorTip;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final com.jalmezo.commonmodule.jzvd.player.SimpleVideoView videoView;

  @Bindable
  protected int mAuditStatus;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ActivityEditMyGreetingWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView albumPhoto, android.widget.ImageView albumVideo, com.jalmezo.commonmodule.widget.FontIconView back, android.widget.ImageView camera, android.widget.EditText etMessageContent, androidx.constraintlayout.widget.ConstraintLayout imgVideoLayout, com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBinding includeAlbumLayout, android.widget.ImageView ivErrorTip, android.widget.ImageView ivPicMessage, androidx.constraintlayout.widget.ConstraintLayout constraintLayout23, android.widget.LinearLayout llErrorInfo, androidx.constraintlayout.widget.ConstraintLayout llTitle, com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding loadingView, android.widget.ImageView privateAlbum, android.widget.TextView title, android.widget.TextView tvContentNumber, android.widget.TextView tvErrorTip, android.widget.TextView tvSave, com.jalmezo.commonmodule.jzvd.player.SimpleVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumPhoto = albumPhoto;
    this.albumVideo = albumVideo;
    this.back = back;
    this.camera = camera;
    this.etMessageContent = etMessageContent;
    this.imgVideoLayout = imgVideoLayout;
    this.includeAlbumLayout = includeAlbumLayout;
    this.ivErrorTip = ivErrorTip;
    this.ivPicMessage = ivPicMessage;
    this.constraintLayout23 = constraintLayout23;
    this.llErrorInfo = llErrorInfo;
    this.llTitle = llTitle;
    this.loadingView = loadingView;
    this.privateAlbum = privateAlbum;
    this.title = title;
    this.tvContentNumber = tvContentNumber;
    this.tvErrorTip = tvErrorTip;
    this.tvSave = tvSave;
    this.videoView = videoView;
  }

  public abstract void setAuditStatus(int auditStatus);

  public int getAuditStatus() {
    return mAuditStatus;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEditMyGreetingWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMyGreetingWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditMyGreetingWordBinding)inflateInternal(inflater, R.layout.activity_edit_my_greeting_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMyGreetingWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMyGreetingWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityEditMyGreetingWordBinding)inflateInternal(inflater, R.layout.activity_edit_my_greeting_word, null, false, component);
  }

  public static ActivityEditMyGreetingWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMyGreetingWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditMyGreetingWordBinding)bind(component, view, R.layout.activity_edit_my_greeting_word);
  }
}
