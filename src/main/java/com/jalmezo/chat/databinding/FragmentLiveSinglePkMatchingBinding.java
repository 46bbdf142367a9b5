package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveSinglePkMatchingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLeftHeader;

  @NonNull
  public final android.widget.FrameLayout flRightHeader;

  @NonNull
  public final android.widget.ImageView ivHeadOther;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvPkStatus;

  @Bindable
  protected java.lang.Object mClick;

  @Bindable
  protected com.jalmezo.commonmodule.entity.Me mMe;

  protected FragmentLiveSinglePkMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flLeftHeader, android.widget.FrameLayout flRightHeader, android.widget.ImageView ivHeadOther, android.widget.TextView tvCancel, android.widget.TextView tvPkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeftHeader = flLeftHeader;
    this.flRightHeader = flRightHeader;
    this.ivHeadOther = ivHeadOther;
    this.tvCancel = tvCancel;
    this.tvPkStatus = tvPkStatus;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  public abstract void setMe(@Nullable com.jalmezo.commonmodule.entity.Me me);

  @Nullable
  public com.jalmezo.commonmodule.entity.Me getMe() {
    return mMe;
  }

  @NonNull
  public static FragmentLiveSinglePkMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSinglePkMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveSinglePkMatchingBinding)inflateInternal(inflater, R.layout.fragment_live_single_pk_matching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSinglePkMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSinglePkMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveSinglePkMatchingBinding)inflateInternal(inflater, R.layout.fragment_live_single_pk_matching, null, false, component);
  }

  public static FragmentLiveSinglePkMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSinglePkMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSinglePkMatchingBinding)bind(component, view, R.layout.fragment_live_single_pk_matching);
  }
}
