package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBseoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout betBigLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout betBtnLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout betEvenLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout betOddLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout betSmallLayout;

  protected ViewBseoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout betBigLayout, androidx.constraintlayout.widget.ConstraintLayout betBtnLayout, androidx.constraintlayout.widget.ConstraintLayout betEvenLayout, androidx.constraintlayout.widget.ConstraintLayout betOddLayout, androidx.constraintlayout.widget.ConstraintLayout betSmallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betBigLayout = betBigLayout;
    this.betBtnLayout = betBtnLayout;
    this.betEvenLayout = betEvenLayout;
    this.betOddLayout = betOddLayout;
    this.betSmallLayout = betSmallLayout;
  }

  @NonNull
  public static ViewBseoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBseoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBseoLayoutBinding)inflateInternal(inflater, R.layout.view_bseo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBseoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBseoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewBseoLayoutBinding)inflateInternal(inflater, R.layout.view_bseo_layout, null, false, component);
  }

  public static ViewBseoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBseoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBseoLayoutBinding)bind(component, view, R.layout.view_bseo_layout);
  }
}
