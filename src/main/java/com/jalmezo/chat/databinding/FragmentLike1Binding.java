/*
 * Holds typed references to a list screen's views, assigned once by the constructor: a container,
 * a button, a loading frame with an animation view, and a recycler view with its refresh layout.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLike1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FastLiveButton fastLiveButton;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RawSvgaImageView svgaLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are positional; loadView and loadViewSvg are stored as flContent and svgaLoading,
   * so callers must pass the loading frame and its animation view in those positions.
   */
  public FragmentLike1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, FastLiveButton fastLiveButton, FrameLayout loadView,
      RawSvgaImageView loadViewSvg, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.fastLiveButton = fastLiveButton;
    this.flContent = loadView;
    this.svgaLoading = loadViewSvg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
