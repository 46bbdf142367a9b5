package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLivePkContributionHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivHeadDefault;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.view.View vMarginLeft;

  @NonNull
  public final android.view.View vMarginRight;

  protected ItemLivePkContributionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHead, android.widget.ImageView ivHeadDefault, android.widget.ImageView ivIcon, android.view.View vMarginLeft, android.view.View vMarginRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHeadDefault = ivHeadDefault;
    this.ivIcon = ivIcon;
    this.vMarginLeft = vMarginLeft;
    this.vMarginRight = vMarginRight;
  }

  @NonNull
  public static ItemLivePkContributionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkContributionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLivePkContributionHeadBinding)inflateInternal(inflater, R.layout.item_live_pk_contribution_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePkContributionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePkContributionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLivePkContributionHeadBinding)inflateInternal(inflater, R.layout.item_live_pk_contribution_head, null, false, component);
  }

  public static ItemLivePkContributionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePkContributionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePkContributionHeadBinding)bind(component, view, R.layout.item_live_pk_contribution_head);
  }
}
