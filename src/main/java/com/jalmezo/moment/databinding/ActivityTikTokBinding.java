/*
 * Base binding for the short-video list screen, holding non-null references to its RecyclerView
 * and title bar. ActivityTikTokBindingImpl supplies both from the inflated layout.
 */
package com.jalmezo.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class ActivityTikTokBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields this
   * binding watches.
   */
  public ActivityTikTokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
