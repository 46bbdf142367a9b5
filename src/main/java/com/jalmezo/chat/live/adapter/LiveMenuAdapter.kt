/*
 * Binds a menu entry's desc as its label and shows the ivLine view only on the entry whose type is
 * LiveMenuEnum.CANCEL, hiding it on every other row.
 */
package com.jalmezo.chat.live.adapter

import android.view.View

import com.jalmezo.chat.databinding.ItemLiveMenuItemBinding
import com.jalmezo.chat.entity.LiveMenuEntity
import com.jalmezo.chat.entity.LiveMenuEnum
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.nim.R

class LiveMenuAdapter(data: ArrayList<LiveMenuEntity>) : BaseAdapter<LiveMenuEntity, ItemLiveMenuItemBinding>(data, R.layout.item_live_menu_item) {
    override fun onBindViewHolder(binding: ItemLiveMenuItemBinding, item: LiveMenuEntity, position: Int) {
        binding.tvReportName.text = item.desc
        binding.ivLine.visibility = if(item.type == LiveMenuEnum.CANCEL) View.VISIBLE else View.GONE
    }
}
