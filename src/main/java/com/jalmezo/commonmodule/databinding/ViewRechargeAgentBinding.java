package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRechargeAgentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivTopUpBanner;

  @NonNull
  public final android.widget.LinearLayout llAgreeContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llEmptyList;

  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 recyclerAgentTopUpList;

  @NonNull
  public final android.widget.TextView tvAgreeContent;

  @NonNull
  public final android.widget.TextView tvEmptyHint;

  protected ViewRechargeAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAgree, android.widget.ImageView ivTopUpBanner, android.widget.LinearLayout llAgreeContent, androidx.recyclerview.widget.RecyclerView llEmptyList, com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2 recyclerAgentTopUpList, android.widget.TextView tvAgreeContent, android.widget.TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivTopUpBanner = ivTopUpBanner;
    this.llAgreeContent = llAgreeContent;
    this.llEmptyList = llEmptyList;
    this.recyclerAgentTopUpList = recyclerAgentTopUpList;
    this.tvAgreeContent = tvAgreeContent;
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static ViewRechargeAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRechargeAgentBinding)inflateInternal(inflater, R.layout.view_recharge_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewRechargeAgentBinding)inflateInternal(inflater, R.layout.view_recharge_agent, null, false, component);
  }

  public static ViewRechargeAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeAgentBinding)bind(component, view, R.layout.view_recharge_agent);
  }
}
