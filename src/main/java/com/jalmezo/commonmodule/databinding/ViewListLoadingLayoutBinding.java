package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewListLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgANR;

  @NonNull
  public final android.view.View bgTypeDiscovery;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bgTypeFemaleLiveList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bgTypeGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bgTypeList;

  @NonNull
  public final android.view.View bgTypeMotion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bgTypePartyList;

  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final android.view.View emptyRefresh;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View listLight;

  @NonNull
  public final android.view.View loading;

  protected ViewListLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgANR, android.view.View bgTypeDiscovery, androidx.recyclerview.widget.RecyclerView bgTypeFemaleLiveList, androidx.constraintlayout.widget.ConstraintLayout bgTypeGroup, androidx.recyclerview.widget.RecyclerView bgTypeList, android.view.View bgTypeMotion, androidx.recyclerview.widget.RecyclerView bgTypePartyList, android.widget.ImageView emptyImage, android.view.View emptyRefresh, android.widget.TextView emptyText, android.view.View emptyView, android.view.View listLight, android.view.View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgANR = bgANR;
    this.bgTypeDiscovery = bgTypeDiscovery;
    this.bgTypeFemaleLiveList = bgTypeFemaleLiveList;
    this.bgTypeGroup = bgTypeGroup;
    this.bgTypeList = bgTypeList;
    this.bgTypeMotion = bgTypeMotion;
    this.bgTypePartyList = bgTypePartyList;
    this.emptyImage = emptyImage;
    this.emptyRefresh = emptyRefresh;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.listLight = listLight;
    this.loading = loading;
  }

  @NonNull
  public static ViewListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewListLoadingLayoutBinding)inflateInternal(inflater, R.layout.view_list_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewListLoadingLayoutBinding)inflateInternal(inflater, R.layout.view_list_loading_layout, null, false, component);
  }

  public static ViewListLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewListLoadingLayoutBinding)bind(component, view, R.layout.view_list_loading_layout);
  }
}
