package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EasyadsFragmentEasyAdsListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected EasyadsFragmentEasyAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static EasyadsFragmentEasyAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsFragmentEasyAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EasyadsFragmentEasyAdsListBinding)inflateInternal(inflater, R.layout.easyads_fragment_easy_ads_list, root, attachToRoot, component);
  }

  @NonNull
  public static EasyadsFragmentEasyAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsFragmentEasyAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EasyadsFragmentEasyAdsListBinding)inflateInternal(inflater, R.layout.easyads_fragment_easy_ads_list, null, false, component);
  }

  public static EasyadsFragmentEasyAdsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyadsFragmentEasyAdsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EasyadsFragmentEasyAdsListBinding)bind(component, view, R.layout.easyads_fragment_easy_ads_list);
  }
}
