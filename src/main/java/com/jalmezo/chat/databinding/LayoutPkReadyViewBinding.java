package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPkReadyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCountdown;

  protected LayoutPkReadyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static LayoutPkReadyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkReadyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPkReadyViewBinding)inflateInternal(inflater, R.layout.layout_pk_ready_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkReadyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkReadyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutPkReadyViewBinding)inflateInternal(inflater, R.layout.layout_pk_ready_view, null, false, component);
  }

  public static LayoutPkReadyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkReadyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPkReadyViewBinding)bind(component, view, R.layout.layout_pk_ready_view);
  }
}
