package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserSexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSexIcon;

  protected ItemUserSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAge, TextView tvAge, TextView tvSexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvSexIcon = tvSexIcon;
  }

  @NonNull
  public static ItemUserSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserSexBinding)inflateInternal(inflater, R.layout.item_user_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserSexBinding)inflateInternal(inflater, R.layout.item_user_sex, null, false, component);
  }

  public static ItemUserSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSexBinding)bind(component, view, R.layout.item_user_sex);
  }
}
