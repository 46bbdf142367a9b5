package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChametRankListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 rankViewPage;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final com.zhengsr.tablib.view.flow.TabFlowLayout tabLayout;

  protected ActivityChametRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivCountryFlag, androidx.viewpager2.widget.ViewPager2 rankViewPage, android.view.View statusBar, com.zhengsr.tablib.view.flow.TabFlowLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.rankViewPage = rankViewPage;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityChametRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChametRankListBinding)inflateInternal(inflater, R.layout.activity_chamet_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChametRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityChametRankListBinding)inflateInternal(inflater, R.layout.activity_chamet_rank_list, null, false, component);
  }

  public static ActivityChametRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChametRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChametRankListBinding)bind(component, view, R.layout.activity_chamet_rank_list);
  }
}
