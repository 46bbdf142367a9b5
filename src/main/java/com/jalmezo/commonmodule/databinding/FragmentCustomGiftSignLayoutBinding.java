package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomGiftSignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  protected FragmentCustomGiftSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentCustomGiftSignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomGiftSignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCustomGiftSignLayoutBinding)inflateInternal(inflater, R.layout.fragment_custom_gift_sign_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomGiftSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomGiftSignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCustomGiftSignLayoutBinding)inflateInternal(inflater, R.layout.fragment_custom_gift_sign_layout, null, false, component);
  }

  public static FragmentCustomGiftSignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomGiftSignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomGiftSignLayoutBinding)bind(component, view, R.layout.fragment_custom_gift_sign_layout);
  }
}
