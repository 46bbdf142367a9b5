/*
 * Adapts the quick adapter to data binding: for each row, convert hands a binding of the row view
 * to the subclass's convertBinding, then flushes the binding's pending updates at once.
 */
package com.jalmezo.commonmodule.base.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseDataBindingAdapter<T, BD : ViewDataBinding>(layoutResId: Int, data: List<T?>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: T) {
        val origin = DataBindingUtil.getBinding<BD>(holder.itemView)
        // Reuses the binding already attached to a recycled row and binds only on first use; if
        // both give null, the row is left untouched.
        val binding = origin ?: DataBindingUtil.bind(holder.itemView)
        if (binding != null) {
            convertBinding(binding, item, holder)
            binding.executePendingBindings()
        }
    }

    abstract fun convertBinding(binding: BD, item: T, holder: BaseViewHolder)
}
