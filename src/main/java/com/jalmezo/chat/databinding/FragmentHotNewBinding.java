package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHotNewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.chat.recommend.view.FastLiveButton contentView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.ListLoadingView emptyAnimView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentHotNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.chat.recommend.view.FastLiveButton contentView, com.jalmezo.commonmodule.widget.ListLoadingView emptyAnimView, androidx.constraintlayout.widget.ConstraintLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyAnimView = emptyAnimView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHotNewBinding)inflateInternal(inflater, R.layout.fragment_hot_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHotNewBinding)inflateInternal(inflater, R.layout.fragment_hot_new, null, false, component);
  }

  public static FragmentHotNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotNewBinding)bind(component, view, R.layout.fragment_hot_new);
  }
}
