package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFemaleFastMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLetGo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogFemaleFastMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnLetGo, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetGo = btnLetGo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFemaleFastMatchBinding)inflateInternal(inflater, R.layout.dialog_female_fast_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFemaleFastMatchBinding)inflateInternal(inflater, R.layout.dialog_female_fast_match, null, false, component);
  }

  public static DialogFemaleFastMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFemaleFastMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFemaleFastMatchBinding)bind(component, view, R.layout.dialog_female_fast_match);
  }
}
