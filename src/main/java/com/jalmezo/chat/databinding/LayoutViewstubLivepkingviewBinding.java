package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutViewstubLivepkingviewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.chat.singleLive.view.LivePkLiningView livePkLiningView;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.LivePkingView livePkingView;

  protected LayoutViewstubLivepkingviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.chat.singleLive.view.LivePkLiningView livePkLiningView, com.jalmezo.chat.singleLive.view.LivePkingView livePkingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePkLiningView = livePkLiningView;
    this.livePkingView = livePkingView;
  }

  @NonNull
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutViewstubLivepkingviewBinding)inflateInternal(inflater, R.layout.layout_viewstub_livepkingview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewstubLivepkingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutViewstubLivepkingviewBinding)inflateInternal(inflater, R.layout.layout_viewstub_livepkingview, null, false, component);
  }

  public static LayoutViewstubLivepkingviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewstubLivepkingviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewstubLivepkingviewBinding)bind(component, view, R.layout.layout_viewstub_livepkingview);
  }
}
