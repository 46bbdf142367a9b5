package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPaytmIcon;

  @NonNull
  public final android.widget.ImageView ivSelectType;

  @NonNull
  public final android.widget.TextView tvPaytmName;

  protected ItemRecommendTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPaytmIcon, android.widget.ImageView ivSelectType, android.widget.TextView tvPaytmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaytmIcon = ivPaytmIcon;
    this.ivSelectType = ivSelectType;
    this.tvPaytmName = tvPaytmName;
  }

  @NonNull
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecommendTypeBinding)inflateInternal(inflater, R.layout.item_recommend_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRecommendTypeBinding)inflateInternal(inflater, R.layout.item_recommend_type, null, false, component);
  }

  public static ItemRecommendTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendTypeBinding)bind(component, view, R.layout.item_recommend_type);
  }
}
