/*
 * Gives typed access to a simpler list layout that holds a refresh container, a RecyclerView and a
 * loading view, with no bindable variables. The static inflate and bind factories end in
 * ViewDataBinding, which creates the concrete subclass, so callers receive the views already
 * located.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveListFemaleLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot array and never reassigned.
   */
  @NonNull
  public final ListLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentLiveListFemaleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Pass attachToRoot false when the caller will add the returned root view itself, as a
   * fragment's onCreateView does.
   */
  @NonNull
  public static FragmentLiveListFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveListFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads share this integer layout id. Changing one without the others would make
    // inflate and bind disagree.
    return ViewDataBinding.<FragmentLiveListFemaleLayoutBinding>inflateInternal(inflater, 2131559027, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveListFemaleLayoutBinding>inflateInternal(inflater, 2131559027, null, false, component);
  }

  public static FragmentLiveListFemaleLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListFemaleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveListFemaleLayoutBinding)bind(component, view, 2131559027);
  }
}
