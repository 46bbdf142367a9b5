/*
 * Declares the typed view fields for the poster-history layout and the static factories that
 * create or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_poster_history, and DataBindingUtil's default component fills in when no
 * component is given. bind does the same for a view that is already inflated. The concrete
 * subclass supplies the views through the constructor, and the final fields never change
 * afterward.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPosterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recyclerPoster;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Assigns each field exactly as passed. _localFieldCount is the number of observable fields the
   * subclass tracks, and the subclass in this module passes 0.
   */
  public ActivityPosterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, RelativeLayout llTitle, RecyclerView recyclerPoster,
      SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llTitle = llTitle;
    this.recyclerPoster = recyclerPoster;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityPosterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null root and attachToRoot false, so the
    // returned view tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPosterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal directly, so the non-deprecated overloads
    // differ from them only by supplying the default component.
    return ViewDataBinding.<ActivityPosterHistoryBinding>inflateInternal(inflater, R.layout.activity_poster_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPosterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterHistoryBinding>inflateInternal(inflater, R.layout.activity_poster_history, null, false, component);
  }

  public static ActivityPosterHistoryBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_poster_history; the layout id
    // is passed so the matching binding is produced.
    return (ActivityPosterHistoryBinding)bind(component, view, R.layout.activity_poster_history);
  }
}
