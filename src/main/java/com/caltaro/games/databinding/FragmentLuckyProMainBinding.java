package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLuckyProMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFreeAdvertising;

  @NonNull
  public final com.caltaro.module_games.bucket.lucky_pro.LuckyProMainView luckyProMain;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv;

  protected FragmentLuckyProMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFreeAdvertising, com.caltaro.module_games.bucket.lucky_pro.LuckyProMainView luckyProMain, com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.luckyProMain = luckyProMain;
    this.pagFreeAdv = pagFreeAdv;
  }

  @NonNull
  public static FragmentLuckyProMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyProMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLuckyProMainBinding)inflateInternal(inflater, R.layout.fragment_lucky_pro_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckyProMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyProMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLuckyProMainBinding)inflateInternal(inflater, R.layout.fragment_lucky_pro_main, null, false, component);
  }

  public static FragmentLuckyProMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyProMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLuckyProMainBinding)bind(component, view, R.layout.fragment_lucky_pro_main);
  }
}
