package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChametRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.widget.ImageView ivHeadView;

  @NonNull
  public final android.widget.ImageView ivSelectAnonymous;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.ImageView ivUserRankCup;

  @NonNull
  public final com.jalmezo.chat.databinding.ItemEmptyNoUserLayoutBinding llEmpty;

  @NonNull
  public final android.widget.LinearLayout llSetAnonymous;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAnonymous;

  @NonNull
  public final android.widget.TextView tvMyselfEnergy;

  @NonNull
  public final android.widget.TextView tvSelfName;

  @NonNull
  public final android.widget.TextView tvUserNo;

  protected FragmentChametRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCountryFlag, android.widget.ImageView ivHeadView, android.widget.ImageView ivSelectAnonymous, android.widget.ImageView ivTopBg, android.widget.ImageView ivUserRankCup, com.jalmezo.chat.databinding.ItemEmptyNoUserLayoutBinding llEmpty, android.widget.LinearLayout llSetAnonymous, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvAnonymous, android.widget.TextView tvMyselfEnergy, android.widget.TextView tvSelfName, android.widget.TextView tvUserNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivHeadView = ivHeadView;
    this.ivSelectAnonymous = ivSelectAnonymous;
    this.ivTopBg = ivTopBg;
    this.ivUserRankCup = ivUserRankCup;
    this.llEmpty = llEmpty;
    this.llSetAnonymous = llSetAnonymous;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAnonymous = tvAnonymous;
    this.tvMyselfEnergy = tvMyselfEnergy;
    this.tvSelfName = tvSelfName;
    this.tvUserNo = tvUserNo;
  }

  @NonNull
  public static FragmentChametRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChametRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChametRankBinding)inflateInternal(inflater, R.layout.fragment_chamet_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChametRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChametRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentChametRankBinding)inflateInternal(inflater, R.layout.fragment_chamet_rank, null, false, component);
  }

  public static FragmentChametRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChametRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChametRankBinding)bind(component, view, R.layout.fragment_chamet_rank);
  }
}
