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

public abstract class ItemLiveWaitMomentResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivResourcePic;

  @NonNull
  public final com.jalmezo.chat.live.widget.LiveLeaveViewMomentVideoView videoPlayer;

  @Bindable
  protected java.lang.Object mItem;

  protected ItemLiveWaitMomentResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivResourcePic, com.jalmezo.chat.live.widget.LiveLeaveViewMomentVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourcePic = ivResourcePic;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLiveWaitMomentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveWaitMomentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveWaitMomentResourceBinding)inflateInternal(inflater, R.layout.item_live_wait_moment_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveWaitMomentResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveWaitMomentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveWaitMomentResourceBinding)inflateInternal(inflater, R.layout.item_live_wait_moment_resource, null, false, component);
  }

  public static ItemLiveWaitMomentResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveWaitMomentResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveWaitMomentResourceBinding)bind(component, view, R.layout.item_live_wait_moment_resource);
  }
}
