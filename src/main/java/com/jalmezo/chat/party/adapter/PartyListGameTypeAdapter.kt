/*
 * Binds game-type icons for a list row, dimming unselected entries to 30% opacity and showing the
 * left divider only on the first item.
 */
package com.jalmezo.chat.party.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemPartyGameTypeListBinding
import com.jalmezo.chat.entity.PartyGameTypeEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

class PartyListGameTypeAdapter protected constructor() :
    BaseAdapter<PartyGameTypeEntity, ItemPartyGameTypeListBinding>(0) {

    override fun onBindViewHolder(
        binding: ItemPartyGameTypeListBinding,
        entity: PartyGameTypeEntity?,
        position: Int
    ) {
        entity ?: return


        binding.vLineLeft.visibility = if (position == 0) View.VISIBLE else View.GONE

        val gameIcon = ContextCompat.getDrawable(Utils.getApp(),entity.gameIconResource)
        binding.ivGameIcon.setImageDrawable(gameIcon)

        binding.ivGameIcon.alpha = if (entity.isSelect) 1f else 0.3f

        // Flushes any pending data-binding expressions now rather than on the next frame.
        binding.executePendingBindings()
    }


}
