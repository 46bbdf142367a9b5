/*
 * Binds one GiftGroupCount per row into its data-binding layout and restyles the count text from
 * the item's isSelected flag and its position. A selected row gets white text and a background
 * that differs for the first row, and an unselected row gets dark text on a transparent
 * background.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.adapter

import com.jalmezo.commonmodule.R

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemBlindBoxGiftGroupCountBinding
import com.jalmezo.commonmodule.entity.GiftGroupCount
/**
 * GroupCount
 */
class BlindBoxGiftGroupCountAdapter(list: MutableList<GiftGroupCount>) : BaseAdapter<GiftGroupCount, ItemBlindBoxGiftGroupCountBinding>(list, R.layout.item_blind_box_gift_group_count) {

    override fun onBindViewHolder(binding: ItemBlindBoxGiftGroupCountBinding, item: GiftGroupCount?, position: Int) {
        val itemBinding = binding
        val giftGroupCount = item
        // A null item leaves the row unbound, so a recycled row keeps whatever styling it had
        // before.
        giftGroupCount?.let {
            itemBinding.giftGroupCount = it
            if (it.isSelected) {
                itemBinding.countText.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
                // Only position 0 gets the first-row background, and every other selected row uses
                // the normal one.
                if (position == 0) {
                    itemBinding.countText.setBackgroundResource(R.drawable.bg_group_first)
                } else {
                    itemBinding.countText.setBackgroundResource(R.drawable.bg_group_normal)
                }
            } else {
                itemBinding.countText.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_1C004C))
                itemBinding.countText.setBackgroundResource(R.drawable.bg_group_transparent)
            }
            itemBinding.executePendingBindings()
        }
    }
}
