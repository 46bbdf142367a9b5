package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSimpleInputFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clear;

  @NonNull
  public final android.widget.TextView confirmSign;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.view.View shapeView;

  protected DialogSimpleInputFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clear, android.widget.TextView confirmSign, android.widget.EditText editText, android.view.View shapeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.confirmSign = confirmSign;
    this.editText = editText;
    this.shapeView = shapeView;
  }

  @NonNull
  public static DialogSimpleInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSimpleInputFragmentLayoutBinding)inflateInternal(inflater, R.layout.dialog_simple_input_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSimpleInputFragmentLayoutBinding)inflateInternal(inflater, R.layout.dialog_simple_input_fragment_layout, null, false, component);
  }

  public static DialogSimpleInputFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleInputFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimpleInputFragmentLayoutBinding)bind(component, view, R.layout.dialog_simple_input_fragment_layout);
  }
}
