/*
 * Binds each backpack effect type row: the title shows the type's description followed by a count
 * in full-width parentheses.
 */
package com.jalmezo.chat.mine.adapter

import com.jalmezo.chat.databinding.ItemBackpackEffectTypeBinding
import com.jalmezo.chat.entity.BackPackEffectType
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

internal class MyBackpackTypeAdapter protected constructor() :
    BaseAdapter<BackPackEffectType, ItemBackpackEffectTypeBinding>(0) {
    override fun onBindViewHolder(
        binding: ItemBackpackEffectTypeBinding,
        item: BackPackEffectType,
        position: Int
    ) {
        binding.apply {
            // itemCount here is the adapter's own row count, not a field of item, so every row
            // shows the same number.
            tvTitle.text = "${item.galleryDesc} （$itemCount）"
        }
    }
}
