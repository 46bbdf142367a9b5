package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityRegionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final android.widget.TextView itemNationTv;

  @NonNull
  public final android.widget.LinearLayout llCountryBg;

  protected ItemCityRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomLine, android.widget.TextView itemNationTv, android.widget.LinearLayout llCountryBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.itemNationTv = itemNationTv;
    this.llCountryBg = llCountryBg;
  }

  @NonNull
  public static ItemCityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCityRegionBinding)inflateInternal(inflater, R.layout.item_city_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCityRegionBinding)inflateInternal(inflater, R.layout.item_city_region, null, false, component);
  }

  public static ItemCityRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityRegionBinding)bind(component, view, R.layout.item_city_region);
  }
}
