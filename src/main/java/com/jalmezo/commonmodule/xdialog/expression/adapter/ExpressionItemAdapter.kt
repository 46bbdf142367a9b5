/*
 * Binds each list row of the expression item layout by loading the entry's picture URL into the
 * row's image view.
 */
package com.jalmezo.commonmodule.xdialog.expression.adapter

import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ListItemExpressionItemBinding
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.util.ImageUtil

class ExpressionItemAdapter : BaseAdapter<Any?, ViewDataBinding>(R.layout.list_item_expression_item) {
    override fun onBindViewHolder(binding: ViewDataBinding?, item: Any?, position: Int) {
        // Both casts are unchecked, so the adapter must only get a matching binding and a list
        // made only of ExpressionEntity items; anything else throws ClassCastException.
        val mBinding = binding as ListItemExpressionItemBinding
        val result = item as ExpressionEntity
        // The container's context is passed so the image load is tied to the row's own view.
        ImageUtil.loadGifForever(
            mBinding.container.context,
            result.expressionPicUrl,
            mBinding.ivExpression
        )
    }
}
