/*
 * Abstract binding for a layout holding a SmartRefreshLayout and a RecyclerView; it exposes those
 * two views as final fields for callers that load and refresh records, and declares no bindable
 * variables.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogHistoryRecordsBinding extends ViewDataBinding {

  public static final int FLAG_NONE = 0; //0x0L


  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public DialogHistoryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
