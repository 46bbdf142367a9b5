/*
 * Holds final references to the six views of one inflated layout and offers static factories that
 * either inflate that layout or attach to a root view that already exists. Every factory ends in
 * the data-binding base class with the same layout id literal, so the inflate and bind paths
 * return the same type. No bindable variables are declared.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskSignInfoSignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSignSuccessInfo;

  @NonNull
  public final LinearLayout llSignTomorrowDay;

  @NonNull
  public final LinearLayout llTodayRewardContent;

  @NonNull
  public final LinearLayout llTomorrowRewardContent;

  @NonNull
  public final TextView tvToadyDayNum;

  @NonNull
  public final TextView tvTomorrowDayNum;

  public ItemTaskSignInfoSignSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSignSuccessInfo, LinearLayout llSignTomorrowDay,
      LinearLayout llTodayRewardContent, LinearLayout llTomorrowRewardContent, TextView tvToadyDayNum,
      TextView tvTomorrowDayNum) {
    // The base class takes the component, the root view and the count of observed local fields
    // first. Each view is then stored once, since every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSignSuccessInfo = llSignSuccessInfo;
    this.llSignTomorrowDay = llSignTomorrowDay;
    this.llTodayRewardContent = llTodayRewardContent;
    this.llTomorrowRewardContent = llTomorrowRewardContent;
    this.tvToadyDayNum = tvToadyDayNum;
    this.tvTomorrowDayNum = tvTomorrowDayNum;
  }

  @NonNull
  public static ItemTaskSignInfoSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskSignInfoSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<ItemTaskSignInfoSignSuccessBinding>inflateInternal(inflater, 2131559346, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSignInfoSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskSignInfoSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskSignInfoSignSuccessBinding>inflateInternal(inflater, 2131559346, null, false, component);
  }

  public static ItemTaskSignInfoSignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSignInfoSignSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view inflated from this same layout id. The base result is
    // cast back to this class.
    return (ItemTaskSignInfoSignSuccessBinding)bind(component, view, 2131559346);
  }
}
