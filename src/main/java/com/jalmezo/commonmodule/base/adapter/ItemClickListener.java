package com.jalmezo.commonmodule.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click on a whole item of an OnItemClickAdapter.
 */
public interface ItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T item, int position);
}
