/*
 * Base binding holding final references to a FrameLayout, a RecyclerView and a SmartRefreshLayout,
 * plus a bindable click listener. The implementation of setClickListener records the listener,
 * flags the change and schedules a rebind, and clicks on the FrameLayout are forwarded to whatever
 * listener is held.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendOnlineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public View.OnClickListener mClickListener;

  public FragmentRecommendOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
