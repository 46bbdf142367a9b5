/*
 * Binds each recent-expression entry to its grid cell by loading the entry's static picture URL,
 * not the full picture, into the cell's image view through the shared Glide helper, passing the
 * custom-expression placeholder drawable.
 */
package com.jalmezo.commonmodule.xdialog.expression.adapter

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemRecentUsedExpressionBinding
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class RecentExpressionItemAdapter :
    BaseAdapter<ExpressionEntity, ItemRecentUsedExpressionBinding>(R.layout.item_recent_used_expression) {

    override fun onBindViewHolder(
        binding: ItemRecentUsedExpressionBinding,
        item: ExpressionEntity,
        position: Int
    ) {
        val expressionStaticPicUrl = item.expressionStaticPicUrl
        binding.run {
            CMGlideUtils.loadImg(expressionStaticPicUrl, imgExpression, R.drawable.placeholder_custom_expression)
        }

    }

}
