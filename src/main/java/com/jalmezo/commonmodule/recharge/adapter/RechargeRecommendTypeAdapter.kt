/*
 * Binds recharge types to rows showing the description and icon, and marks the row whose
 * rechargeType equals selectType as selected. Because selectType is mutable, the marked row
 * changes only on rebinding.
 */
package com.jalmezo.commonmodule.recharge.adapter

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemRecommendTypeBinding
import com.jalmezo.commonmodule.entity.recharge.RechargeType
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class RechargeRecommendTypeAdapter(selectType: Int, data: MutableList<RechargeType>) :
    BaseAdapter<RechargeType, ItemRecommendTypeBinding>(data, R.layout.item_recommend_type) {
    var selectType: Int = 0

    init {
        this.selectType = selectType
    }

    override fun onBindViewHolder(binding: ItemRecommendTypeBinding, item: RechargeType, position: Int) {
        // Exactly one match is marked per bind pass if type values are unique. No row is marked
        // when none matches.
        binding.ivSelectType.isSelected = item.rechargeType == selectType
        binding.tvPaytmName.text = item.desc
        CMGlideUtils.loadImg(item.iconUrl, binding.ivPaytmIcon)
    }
}
