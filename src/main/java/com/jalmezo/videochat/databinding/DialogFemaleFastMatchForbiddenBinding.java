package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFemaleFastMatchForbiddenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLetGo;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogFemaleFastMatchForbiddenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnLetGo, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetGo = btnLetGo;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogFemaleFastMatchForbiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleFastMatchForbiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFemaleFastMatchForbiddenBinding)inflateInternal(inflater, R.layout.dialog_female_fast_match_forbidden, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFemaleFastMatchForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleFastMatchForbiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFemaleFastMatchForbiddenBinding)inflateInternal(inflater, R.layout.dialog_female_fast_match_forbidden, null, false, component);
  }

  public static DialogFemaleFastMatchForbiddenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFemaleFastMatchForbiddenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFemaleFastMatchForbiddenBinding)bind(component, view, R.layout.dialog_female_fast_match_forbidden);
  }
}
