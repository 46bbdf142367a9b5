package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoMomentLayoutBinding extends ViewDataBinding {
  protected FragmentVideoMomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVideoMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoMomentLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_moment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentVideoMomentLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_moment_layout, null, false, component);
  }

  public static FragmentVideoMomentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoMomentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoMomentLayoutBinding)bind(component, view, R.layout.fragment_video_moment_layout);
  }
}
