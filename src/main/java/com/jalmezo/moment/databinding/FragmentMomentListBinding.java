package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMomentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSendMoment;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvSendMoment;

  protected FragmentMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSendMoment, android.widget.LinearLayout llEmpty, com.jalmezo.commonmodule.widget.ListLoadingView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvSendMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendMoment = ivSendMoment;
    this.llEmpty = llEmpty;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvSendMoment = tvSendMoment;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMomentListBinding)inflateInternal(inflater, R.layout.fragment_moment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMomentListBinding)inflateInternal(inflater, R.layout.fragment_moment_list, null, false, component);
  }

  public static FragmentMomentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMomentListBinding)bind(component, view, R.layout.fragment_moment_list);
  }
}
