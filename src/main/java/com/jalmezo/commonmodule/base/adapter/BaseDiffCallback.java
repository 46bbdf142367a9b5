/*
 * Abstract DiffUtil.Callback base for comparing an old and a new list of elements of type T.
 */
package com.jalmezo.commonmodule.base.adapter;

import androidx.recyclerview.widget.DiffUtil;

public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

    @Override
    public int getOldListSize() {
        throw null;
    }

    @Override
    public int getNewListSize() {
        throw null;
    }

}
