package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppleMasterMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.apple.view.AppleMasterMainView gameMain;

  @NonNull
  public final android.widget.ImageView ivFreeAdvertising;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv;

  @NonNull
  public final android.view.View rootView;

  protected FragmentAppleMasterMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.apple.view.AppleMasterMainView gameMain, android.widget.ImageView ivFreeAdvertising, com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMain = gameMain;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.pagFreeAdv = pagFreeAdv;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentAppleMasterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppleMasterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppleMasterMainBinding)inflateInternal(inflater, R.layout.fragment_apple_master_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppleMasterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppleMasterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentAppleMasterMainBinding)inflateInternal(inflater, R.layout.fragment_apple_master_main, null, false, component);
  }

  public static FragmentAppleMasterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppleMasterMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppleMasterMainBinding)bind(component, view, R.layout.fragment_apple_master_main);
  }
}
