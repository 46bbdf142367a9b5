/*
 * Wraps a data-binding object as a RecyclerView row, using the binding's root as the item view so
 * adapters can reach the binding when binding data.
 */
package com.jalmezo.commonmodule.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
