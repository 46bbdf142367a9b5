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

public abstract class ItemLoginCountryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCountry;

  @NonNull
  public final android.widget.TextView tvAreaCode;

  @Bindable
  protected java.lang.Object mEntity;

  protected ItemLoginCountryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCountry, android.widget.TextView tvAreaCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountry = imgCountry;
    this.tvAreaCode = tvAreaCode;
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemLoginCountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginCountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoginCountryListItemBinding)inflateInternal(inflater, R.layout.item_login_country_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginCountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLoginCountryListItemBinding)inflateInternal(inflater, R.layout.item_login_country_list_item, null, false, component);
  }

  public static ItemLoginCountryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginCountryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginCountryListItemBinding)bind(component, view, R.layout.item_login_country_list_item);
  }
}
