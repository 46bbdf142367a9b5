package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseChametRankBinding extends ViewDataBinding {
  @NonNull
  public final com.zhengsr.tablib.view.flow.TabFlowLayout tvbFlowLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  protected FragmentBaseChametRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhengsr.tablib.view.flow.TabFlowLayout tvbFlowLayout, androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvbFlowLayout = tvbFlowLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentBaseChametRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseChametRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseChametRankBinding)inflateInternal(inflater, R.layout.fragment_base_chamet_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseChametRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseChametRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBaseChametRankBinding)inflateInternal(inflater, R.layout.fragment_base_chamet_rank, null, false, component);
  }

  public static FragmentBaseChametRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseChametRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseChametRankBinding)bind(component, view, R.layout.fragment_base_chamet_rank);
  }
}
