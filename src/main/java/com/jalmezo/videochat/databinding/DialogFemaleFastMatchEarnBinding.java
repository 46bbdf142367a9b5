package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFemaleFastMatchEarnBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogFemaleFastMatchEarnBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogFemaleFastMatchEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleFastMatchEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFemaleFastMatchEarnBinding)inflateInternal(inflater, R.layout.dialog_female_fast_match_earn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFemaleFastMatchEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFemaleFastMatchEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFemaleFastMatchEarnBinding)inflateInternal(inflater, R.layout.dialog_female_fast_match_earn, null, false, component);
  }

  public static DialogFemaleFastMatchEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFemaleFastMatchEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFemaleFastMatchEarnBinding)bind(component, view, R.layout.dialog_female_fast_match_earn);
  }
}
