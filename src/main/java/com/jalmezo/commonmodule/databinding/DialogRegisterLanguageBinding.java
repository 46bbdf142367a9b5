package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRegisterLanguageBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.IndexBar contactSidebar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanguage;

  protected DialogRegisterLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.IndexBar contactSidebar, androidx.recyclerview.widget.RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSidebar = contactSidebar;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static DialogRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRegisterLanguageBinding)inflateInternal(inflater, R.layout.dialog_register_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRegisterLanguageBinding)inflateInternal(inflater, R.layout.dialog_register_language, null, false, component);
  }

  public static DialogRegisterLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegisterLanguageBinding)bind(component, view, R.layout.dialog_register_language);
  }
}
