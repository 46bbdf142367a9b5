package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaytmChangeLayoutPolicyBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemRechargeAgreementBinding llAgreeContent;

  protected ItemPaytmChangeLayoutPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.ItemRechargeAgreementBinding llAgreeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreeContent = llAgreeContent;
  }

  @NonNull
  public static ItemPaytmChangeLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaytmChangeLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPaytmChangeLayoutPolicyBinding)inflateInternal(inflater, R.layout.item_paytm_change_layout_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaytmChangeLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaytmChangeLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPaytmChangeLayoutPolicyBinding)inflateInternal(inflater, R.layout.item_paytm_change_layout_policy, null, false, component);
  }

  public static ItemPaytmChangeLayoutPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaytmChangeLayoutPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaytmChangeLayoutPolicyBinding)bind(component, view, R.layout.item_paytm_change_layout_policy);
  }
}
