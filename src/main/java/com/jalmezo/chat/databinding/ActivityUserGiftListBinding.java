package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserGiftListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftList;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FixedTextureVideoView videoBg;

  protected ActivityUserGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, androidx.core.widget.NestedScrollView nestedScrollView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGiftList, android.view.View statusBar, android.widget.TextView title, com.jalmezo.commonmodule.widget.FixedTextureVideoView videoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvGiftList = rvGiftList;
    this.statusBar = statusBar;
    this.title = title;
    this.videoBg = videoBg;
  }

  @NonNull
  public static ActivityUserGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserGiftListBinding)inflateInternal(inflater, R.layout.activity_user_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUserGiftListBinding)inflateInternal(inflater, R.layout.activity_user_gift_list, null, false, component);
  }

  public static ActivityUserGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserGiftListBinding)bind(component, view, R.layout.activity_user_gift_list);
  }
}
