package com.jalmezo.commonmodule.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One data-bound layout for every item: the subclass gets the row's binding, its item and position.
 * Item clicks go to the ItemClickListener, clicks on views inside a row to mOnChildClick.
 */
public abstract class BaseAdapter<T, VB extends ViewDataBinding> extends OnItemClickAdapter<T, BindingViewHolder> {
    protected int layoutId;
    public ViewGroup parentView;
    public OnItemChildClickListener<T> mOnChildClick;

    public BaseAdapter(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    public BaseAdapter(List<T> data, int layoutId) {
        super(data == null ? new ArrayList<>() : data);
        this.layoutId = layoutId;
    }

    public void setOnItemChildClick(OnItemChildClickListener<T> listener) {
        mOnChildClick = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parentView == null) {
            parentView = parent;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        onBindViewHolder((VB) holder.getBinding(), mData.get(position), position);
        setOnItemClickListener(parentView, holder, position);
        setOnItemLongClickListener(parentView, holder, position);
        holder.getBinding().executePendingBindings();
    }

    public abstract void onBindViewHolder(VB binding, T item, int position);
}
