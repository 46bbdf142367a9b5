/*
 * Binds HTML-formatted reward tip lines, hiding the divider under the last line.
 */
package com.jalmezo.commonmodule.recharge.adapter

import ui.ViewUtils2
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemRechargeAlbumPlusTipBinding
import com.jalmezo.commonmodule.entity.recharge.RewardText
import com.jalmezo.commonmodule.util.SpanStringUtils

class RechargeAlbumTipListAdapter(data: MutableList<RewardText>) :
    BaseAdapter<RewardText,ItemRechargeAlbumPlusTipBinding>(data,R.layout.item_recharge_album_plus_tip) {

    override fun onBindViewHolder(binding: ItemRechargeAlbumPlusTipBinding,
                         item: RewardText,  position: Int) {
        // Only the final row loses its bottom line, so the list doesn't end with a separator.
        if (position == data.size - 1) {
            ViewUtils2.hide(binding.vBottomLine)
        } else {
            ViewUtils2.show(binding.vBottomLine)
        }
        // The content goes through SpanStringUtils.fromHtml, which is passed the target TextView,
        // instead of being set as plain text.
        binding.text.text = SpanStringUtils.fromHtml(item.content, binding.text)

    }


}
