package com.jalmezo.commonmodule.base.adapter;

import android.view.View;

/**
 * Click on a view inside an item, with the item it belongs to.
 */
public interface OnItemChildClickListener<T> {
    void onItemChildClick(View view, int position, T entity);
}
