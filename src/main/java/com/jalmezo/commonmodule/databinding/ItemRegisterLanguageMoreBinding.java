package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRegisterLanguageMoreBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.LanguageLabelLayout label;

  protected ItemRegisterLanguageMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.LanguageLabelLayout label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ItemRegisterLanguageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterLanguageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRegisterLanguageMoreBinding)inflateInternal(inflater, R.layout.item_register_language_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterLanguageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterLanguageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRegisterLanguageMoreBinding)inflateInternal(inflater, R.layout.item_register_language_more, null, false, component);
  }

  public static ItemRegisterLanguageMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterLanguageMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegisterLanguageMoreBinding)bind(component, view, R.layout.item_register_language_more);
  }
}
