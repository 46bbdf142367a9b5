/*
 * Base RecyclerView adapter that owns a mutable item list and keeps the view in step with it: each
 * add, remove and replace edits mData and then sends the matching notify call, with positions
 * shifted by headerLayoutCount. Subclass bind code calls setOnItemClickListener(parent, holder,
 * position) or its long-click twin to hook a row. The dispatch methods then look up the item and
 * forward parent, view, item and position to the registered listener. Without a registered
 * listener, rows get no click handler.
 */
package com.jalmezo.commonmodule.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class OnItemClickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> getData() {
        return mData;
    }
    /**
     * The list constructor keeps the caller's list reference, so edits made here also change that
     * list.
     */
    protected List<T> mData;


    private ItemClickListener<? super T> mOnItemClickListener;

    public void setOnItemClickListener(ItemClickListener<? super T> l) {
        mOnItemClickListener = l;
    }

    public ItemLongClickCallback mOnItemLongClickListener;

    public void setOnItemLongClickListener(ItemLongClickCallback l) {
        mOnItemLongClickListener = l;
    }

    public OnItemClickAdapter() {
        mData = new ArrayList<T>();
    }


    public OnItemClickAdapter(List<T> data) {
        mData = data;
    }

    public boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        // The notified position is the new last index plus the offset; adding to 3 items notifies
        // index 3.
        notifyItemInserted(mData.size() - 1 + headerLayoutCount);
        compatibilityDataSizeChanged(1);
    }

    public void addData(@IntRange(from = 0) int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + headerLayoutCount);
        compatibilityDataSizeChanged(1);
    }

    public void addData(@IntRange(from = 0) int position, Collection<T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + headerLayoutCount, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(Collection<T> newData) {
        mData.addAll(newData);
        // The inserted range starts at the old size: 2 items plus 3 new gives size 5, so insertion
        // starts at 5 - 3 = 2.
        notifyItemRangeInserted(mData.size() - newData.size() + headerLayoutCount, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * Falls back to a full refresh when the list size equals the count just changed. After an
     * insert this means the list was empty (adding 3 to an empty list gives size 3). Called with 0
     * after a removal, it means the list is now empty.
     */
    public void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size) {
            notifyDataSetChanged();
        }
    }

    public void setList(Collection<T> data) {
        if (data != mData) {
            mData.clear();
            if (!isNullOrEmpty(data)) {
                mData.addAll(data);
            }
        } else {
            if (!isNullOrEmpty(data)) {
                // When the caller passes mData itself, it is copied first, because clearing mData
                // would also empty the source before addAll.
                List<T> newData = new ArrayList<>(data);
                mData.clear();
                mData.addAll(newData);
            } else {
                mData.clear();
            }
        }
        notifyDataSetChanged();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        // Passing mData itself leaves the contents unchanged and only triggers a full refresh.
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void remove(T data) {
        // Only the first item equal to the argument is removed; an absent item is ignored.
        int index = mData.indexOf(data);
        if (index == -1) {
            return;
        }
        removeAt(index);
    }

    public void removeAt(@IntRange(from = 0) int position) {
        if (position >= mData.size()) {
            return;
        }
        mData.remove(position);
        int internalPosition = position + headerLayoutCount;
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        // Rows after the removed one are rebound because their click handlers captured positions
        // at bind time; removing index 1 from 5 items refreshes 3 rows starting at 1.
        notifyItemRangeChanged(internalPosition, mData.size() - internalPosition);
    }

    public void setData(@IntRange(from = 0) int index, T data) {
        if (index >= mData.size()) {
            return;
        }
        mData.set(index, data);
        notifyItemChanged(index + headerLayoutCount);
    }

    public void replaceItem(@IntRange(from = 0) int index, T data) {
        if (index >= mData.size()) {
            return;
        }
        mData.set(index, data);
        notifyItemChanged(index);
    }

    /**
     * Offset added to data indices in notify calls; it is private and set only to 0 in this class.
     */
    private int headerLayoutCount = 0;

    public final void setOnItemClickListener(ViewGroup parent, VH holder, int position) {
        if (mOnItemClickListener == null) {
            return;
        }
        // The lambda captures the bind-time position, which stays fixed until the row is bound
        // again.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, parent, v));
    }

    public final void dispatchItemClick(int position, ViewGroup parent, View v) {
        if (mOnItemClickListener == null) {
            return;
        }
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Skips positions past the end of the list, which can happen when items were removed after
        // the row was bound.
        if (position < mData.size()) {
            mOnItemClickListener.onItemClick(parent, v, mData.get(position), position);
        }
    }

    public final void setOnItemLongClickListener(ViewGroup parent, VH holder, int position) {
        if (mOnItemLongClickListener == null) {
            return;
        }
        holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(position, parent, v));
    }

    public final boolean dispatchItemLongClick(int position, ViewGroup parent, View v) {
        if (mOnItemLongClickListener == null) {
            return true;
        }
        if (position == RecyclerView.NO_POSITION) {
            return true;
        }
        if (position < mData.size()) {
            mOnItemLongClickListener.onItemLongClick(parent, v, mData.get(position), position);

        }
        // Always consumes the long press, even when no listener or item handled it.
        return true;
    }
}
