package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBucketLuckyMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caltaro.module_games.bucket.view.BucketLuckyMainView gameMain;

  @NonNull
  public final android.widget.ImageView ivFreeAdvertising;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv;

  protected FragmentBucketLuckyMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltaro.module_games.bucket.view.BucketLuckyMainView gameMain, android.widget.ImageView ivFreeAdvertising, com.jalmezo.commonmodule.widget.RawPagImageView pagFreeAdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMain = gameMain;
    this.ivFreeAdvertising = ivFreeAdvertising;
    this.pagFreeAdv = pagFreeAdv;
  }

  @NonNull
  public static FragmentBucketLuckyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucketLuckyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBucketLuckyMainBinding)inflateInternal(inflater, R.layout.fragment_bucket_lucky_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBucketLuckyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucketLuckyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBucketLuckyMainBinding)inflateInternal(inflater, R.layout.fragment_bucket_lucky_main, null, false, component);
  }

  public static FragmentBucketLuckyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBucketLuckyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBucketLuckyMainBinding)bind(component, view, R.layout.fragment_bucket_lucky_main);
  }
}
