package com.jalmezo.commonmodule.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Long press on a whole item of an OnItemClickAdapter.
 */
public interface ItemLongClickCallback<T> {
    void onItemLongClick(ViewGroup parent, View view, T item, int position);
}
