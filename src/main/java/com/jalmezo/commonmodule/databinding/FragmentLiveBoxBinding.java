package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveBoxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleLiveBox;

  protected FragmentLiveBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleLiveBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleLiveBox = recycleLiveBox;
  }

  @NonNull
  public static FragmentLiveBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveBoxBinding)inflateInternal(inflater, R.layout.fragment_live_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveBoxBinding)inflateInternal(inflater, R.layout.fragment_live_box, null, false, component);
  }

  public static FragmentLiveBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBoxBinding)bind(component, view, R.layout.fragment_live_box);
  }
}
