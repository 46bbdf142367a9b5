package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clytRoot;

  @NonNull
  public final android.widget.ImageView ivBar;

  @NonNull
  public final android.view.View layoutLanguage;

  @NonNull
  public final android.view.View layoutRegion;

  @NonNull
  public final android.widget.LinearLayout llytMain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleLanguage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleRegion;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvLanguageMore;

  @NonNull
  public final android.widget.TextView tvLanguageMoreNext;

  @NonNull
  public final android.widget.TextView tvRegionMore;

  @NonNull
  public final android.widget.TextView tvRegionMoreNext;

  protected FragmentCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View clytRoot, android.widget.ImageView ivBar, android.view.View layoutLanguage, android.view.View layoutRegion, android.widget.LinearLayout llytMain, androidx.recyclerview.widget.RecyclerView recycleLanguage, androidx.recyclerview.widget.RecyclerView recycleRegion, android.widget.TextView tvAll, android.widget.TextView tvLanguageMore, android.widget.TextView tvLanguageMoreNext, android.widget.TextView tvRegionMore, android.widget.TextView tvRegionMoreNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clytRoot = clytRoot;
    this.ivBar = ivBar;
    this.layoutLanguage = layoutLanguage;
    this.layoutRegion = layoutRegion;
    this.llytMain = llytMain;
    this.recycleLanguage = recycleLanguage;
    this.recycleRegion = recycleRegion;
    this.tvAll = tvAll;
    this.tvLanguageMore = tvLanguageMore;
    this.tvLanguageMoreNext = tvLanguageMoreNext;
    this.tvRegionMore = tvRegionMore;
    this.tvRegionMoreNext = tvRegionMoreNext;
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCountrySelectBinding)inflateInternal(inflater, R.layout.fragment_country_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCountrySelectBinding)inflateInternal(inflater, R.layout.fragment_country_select, null, false, component);
  }

  public static FragmentCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountrySelectBinding)bind(component, view, R.layout.fragment_country_select);
  }
}
