package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EasyadsFragmentWithRecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected EasyadsFragmentWithRecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EasyadsFragmentWithRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsFragmentWithRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EasyadsFragmentWithRecyclerviewLayoutBinding)inflateInternal(inflater, R.layout.easyads_fragment_with_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EasyadsFragmentWithRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsFragmentWithRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EasyadsFragmentWithRecyclerviewLayoutBinding)inflateInternal(inflater, R.layout.easyads_fragment_with_recyclerview_layout, null, false, component);
  }

  public static EasyadsFragmentWithRecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyadsFragmentWithRecyclerviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EasyadsFragmentWithRecyclerviewLayoutBinding)bind(component, view, R.layout.easyads_fragment_with_recyclerview_layout);
  }
}
