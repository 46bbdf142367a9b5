/*
 * Binds a list of items of several view types through data binding, using the layout registered
 * for each type with addItemType. Row creation inflates that layout into a BindingViewHolder.
 * Binding passes the holder's binding and item to the subclass and then hooks the row's click to
 * the inherited item listener.
 */
package com.jalmezo.commonmodule.base.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BaseMultiItemAdapter<T> extends OnItemClickAdapter<T, BindingViewHolder> {

    public SparseIntArray layoutIds;

    /**
     * Captured from the first onCreateViewHolder call and passed to item click listeners as the
     * parent view.
     */
    public ViewGroup parentView;

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }

    public BaseMultiItemAdapter(){

    }

    private int getLayoutId(int type) {
        // Falls back to -404 for a type never registered; layoutIds stays null until the first
        // addItemType call, so every view type must be registered before rows are created.
        return layoutIds.get(type, -404);
    }

    public void addItemType(int type, int res) {
        if (layoutIds == null) layoutIds = new SparseIntArray();
        layoutIds.put(type, res);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // A position past the end of mData binds with null data instead of throwing.
        onBindViewHolder(holder.getBinding(), position >= mData.size() ? null : mData.get(position),
                position);
        setOnItemClickListener(parentView, holder, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parentView == null) {
            parentView = parent;
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return new BindingViewHolder(viewDataBinding);
    }

    public abstract void onBindViewHolder(ViewDataBinding binding, Object data, int position);

    public OnItemChildClickListener childClickListener;

    public void setOnItemChildClick(OnItemChildClickListener listener) {
        childClickListener = listener;

    }
}
