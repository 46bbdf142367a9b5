package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRankChangeLabelBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.databinding.EmptyViewBinding emptyView;

  @NonNull
  public final android.widget.ImageView ivBottomPic;

  @NonNull
  public final android.widget.ImageView ivCityFlag;

  @NonNull
  public final android.widget.ImageView ivMoreArrow;

  @NonNull
  public final android.widget.LinearLayout llHideContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView llLabelRootView;

  @NonNull
  public final android.widget.LinearLayout llMoreContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMChangeAllTagLayout llTagLabelContent;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView tvTitleName;

  @NonNull
  public final android.widget.TextView tvTitleRegion;

  protected DialogRankChangeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.databinding.EmptyViewBinding emptyView, android.widget.ImageView ivBottomPic, android.widget.ImageView ivCityFlag, android.widget.ImageView ivMoreArrow, android.widget.LinearLayout llHideContent, com.jalmezo.commonmodule.widget.ListLoadingView llLabelRootView, android.widget.LinearLayout llMoreContent, com.jalmezo.commonmodule.widget.CMChangeAllTagLayout llTagLabelContent, android.view.View statusBar, android.widget.TextView tvTitleName, android.widget.TextView tvTitleRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBottomPic = ivBottomPic;
    this.ivCityFlag = ivCityFlag;
    this.ivMoreArrow = ivMoreArrow;
    this.llHideContent = llHideContent;
    this.llLabelRootView = llLabelRootView;
    this.llMoreContent = llMoreContent;
    this.llTagLabelContent = llTagLabelContent;
    this.statusBar = statusBar;
    this.tvTitleName = tvTitleName;
    this.tvTitleRegion = tvTitleRegion;
  }

  @NonNull
  public static DialogRankChangeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankChangeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRankChangeLabelBinding)inflateInternal(inflater, R.layout.dialog_rank_change_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankChangeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankChangeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRankChangeLabelBinding)inflateInternal(inflater, R.layout.dialog_rank_change_label, null, false, component);
  }

  public static DialogRankChangeLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRankChangeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRankChangeLabelBinding)bind(component, view, R.layout.dialog_rank_change_label);
  }
}
