package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTopWheelGameMainViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loading;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoadingView;

  @NonNull
  public final android.webkit.WebView webview;

  protected LayoutTopWheelGameMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View loading, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagLoadingView, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.pagLoadingView = pagLoadingView;
    this.webview = webview;
  }

  @NonNull
  public static LayoutTopWheelGameMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopWheelGameMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTopWheelGameMainViewBinding)inflateInternal(inflater, R.layout.layout_top_wheel_game_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopWheelGameMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopWheelGameMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutTopWheelGameMainViewBinding)inflateInternal(inflater, R.layout.layout_top_wheel_game_main_view, null, false, component);
  }

  public static LayoutTopWheelGameMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopWheelGameMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopWheelGameMainViewBinding)bind(component, view, R.layout.layout_top_wheel_game_main_view);
  }
}
