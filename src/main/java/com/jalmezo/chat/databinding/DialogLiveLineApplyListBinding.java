package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveLineApplyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvApplicants;

  @NonNull
  public final android.widget.TextView tvAudiences;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected DialogLiveLineApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvApplicants, android.widget.TextView tvAudiences, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplicants = tvApplicants;
    this.tvAudiences = tvAudiences;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogLiveLineApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLineApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveLineApplyListBinding)inflateInternal(inflater, R.layout.dialog_live_line_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveLineApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveLineApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveLineApplyListBinding)inflateInternal(inflater, R.layout.dialog_live_line_apply_list, null, false, component);
  }

  public static DialogLiveLineApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveLineApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveLineApplyListBinding)bind(component, view, R.layout.dialog_live_line_apply_list);
  }
}
