package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageRegionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemNationPic;

  @NonNull
  public final android.widget.TextView itemNationTv;

  @NonNull
  public final android.widget.LinearLayout llCountryBg;

  @NonNull
  public final android.widget.LinearLayout llLanguageBg;

  @Bindable
  protected java.lang.Object mData;

  protected ItemLanguageRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemNationPic, android.widget.TextView itemNationTv, android.widget.LinearLayout llCountryBg, android.widget.LinearLayout llLanguageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNationPic = itemNationPic;
    this.itemNationTv = itemNationTv;
    this.llCountryBg = llCountryBg;
    this.llLanguageBg = llLanguageBg;
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemLanguageRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLanguageRegionBinding)inflateInternal(inflater, R.layout.item_language_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLanguageRegionBinding)inflateInternal(inflater, R.layout.item_language_region, null, false, component);
  }

  public static ItemLanguageRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageRegionBinding)bind(component, view, R.layout.item_language_region);
  }
}
