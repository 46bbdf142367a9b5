/*
 * Binds a list of returned-diamond entries, all of one view type, into rows showing a time, a
 * diamond amount and either a claim icon or a progress arc. View type 1 is registered to the row
 * layout in init, so onBindViewHolder fills only bindings of that layout. prependData and
 * appendData change the shared data list and report the inserted range. getFirstItem and
 * getLastItem read the ends of that list.
 */
package com.jalmezo.commonmodule.recharge.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.databinding.ItemViewReturnDiamondLayoutBinding
import com.jalmezo.commonmodule.entity.ReturnDiamondItem
import com.jalmezo.commonmodule.util.StringUtils

class ReturnListAdapter(data: MutableList<ReturnDiamondItem>):BaseMultiItemAdapter<ReturnDiamondItem>(data) {

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // A non-null value of any other type makes this cast throw, and so does null.
        val returnDiamondItem = data as ReturnDiamondItem
        if(binding is ItemViewReturnDiamondLayoutBinding){
            bindItem(binding,returnDiamondItem,position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns 1, the only type registered in init.
        return 1
    }

    init {
        addItemType(1,R.layout.item_view_return_diamond_layout)
    }

    fun prependData(list: MutableList<ReturnDiamondItem>) {
        val size = list.size
        // The new items go in at index 0 and push the old ones down, so the inserted range starts
        // at 0 and is as long as the new list.
        data.addAll(0,list)
        notifyItemRangeInserted(0, size)
    }

    fun appendData(list: MutableList<ReturnDiamondItem>) {
        // The count is read before addAll, so the insert starts at the old end: 5 existing items
        // plus 3 new ones reports positions 5 to 7.
        val count = itemCount
        data.addAll(list)
        notifyItemRangeInserted(count, list.size)
    }

    override fun getItemCount(): Int {
        if (data == null) {
            return 0
        }
        return data.size
    }

    fun bindItem(
        binding: ItemViewReturnDiamondLayoutBinding,
        item: ReturnDiamondItem,
        position: Int
    ) {
        binding.tvTime.text = item.availableTime
        // energy already includes extraEnergy, so the two are shown split: energy 120 with extra
        // 20 shows "100+20".
        val baseDiamond = StringUtils.formatString(item.energy - item.extraEnergy)
        if (item.extraEnergy > 0) {
            binding.tvDiamond.text = "$baseDiamond+${StringUtils.formatString(item.extraEnergy)}"
        } else {
            binding.tvDiamond.text = baseDiamond
        }

        // Both views are hidden first, so nothing from the previous item stays visible on a reused
        // row. The status check then shows one of them.
        binding.ivClaimType.visibility = View.GONE
        binding.progressArcView.visibility = View.GONE

        // status 1: the diamonds can be claimed now
        if (item.status == 1) {
            binding.ivClaimType.visibility = View.VISIBLE
            binding.ivClaimType.background = Utils.getApp().resources.getDrawable(R.drawable.return_diamond_can_claim_icon)
        } else {
            binding.progressArcView.visibility = View.VISIBLE
            // A rate below 0.05 is raised to it before scaling by 360: a rate of 0 gives 18, and
            // 0.5 gives 180.
            val progress = item.pendingRate.coerceAtLeast(0.05f)
            binding.progressArcView.progress = (progress * 360).toInt()
        }
    }

    fun getFirstItem(): ReturnDiamondItem? {
        // An empty list gives null rather than an index error. The same holds for getLastItem.
        if (CollectionUtils.isNotEmpty(data)) {
            return data.getOrNull(0)
        }
        return null
    }

    fun getLastItem(): ReturnDiamondItem? {
        if (CollectionUtils.isNotEmpty(data)) {
            return data.getOrNull(data.lastIndex)
        }
        return null
    }

}
