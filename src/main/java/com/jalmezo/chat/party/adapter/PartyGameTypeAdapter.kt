/*
 * Binds game-type items, giving the selected one full opacity, a bold name and a visible
 * background. When the guide flag is on and the selected item has game type 15, a runnable posted
 * on the icon view starts the guide animation one second later. A weak map from icon view to its
 * pending runnable lets each rebind cancel the task left by the item previously bound to that
 * recycled view.
 */
package com.jalmezo.chat.party.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.nim.R
import com.jalmezo.chat.databinding.ItemPartyGameTypeBinding
import com.jalmezo.chat.entity.PartyGameTypeEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.BlockMeUtils
import java.util.WeakHashMap

class PartyGameTypeAdapter(data: MutableList<PartyGameTypeEntity>,private var showGuide:Boolean) : BaseAdapter<PartyGameTypeEntity, ItemPartyGameTypeBinding>(data,R.layout.item_party_game_type) {

    private val guideTasks = WeakHashMap<View, Runnable>()

    override fun onBindViewHolder(
        binding: ItemPartyGameTypeBinding,
        entity: PartyGameTypeEntity?,
        position: Int
    ) {
        entity?:return
        binding.ivGameIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(),entity.gameIconResource))
        binding.tvGameName.text = entity.gameName
        binding.tvGameName.alpha = if (entity.isSelect) 1.0f else 0.6f
        binding.tvGameName.typeface = if (entity.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.viewBg.visibility = if (entity.isSelect) View.VISIBLE else View.INVISIBLE
        // Cancel the task posted by an earlier bind of this view, so a recycled row does not
        // animate for a different item.
        guideTasks.remove(binding.ivGameIcon)?.let { binding.ivGameIcon.removeCallbacks(it) }
        if (showGuide && entity.isSelect && entity.gameType == 15){
            val task = Runnable {
                BlockMeUtils.doNewTagAnimator(binding.pagGameGuide,binding.pagGameGuideSecond)
            }
            guideTasks[binding.ivGameIcon] = task
            binding.ivGameIcon.postDelayed(task, 1000L)
        }else{
            // Both guide animations are stopped and hidden so a recycled row keeps nothing from a
            // previous selection.
            binding.pagGameGuide.stopAnimation()
            binding.pagGameGuideSecond.stopAnimation()
            binding.pagGameGuide.visibility = View.GONE
            binding.pagGameGuideSecond.visibility = View.GONE
        }

    }

    /**
     * Only stores the flag; rows pick it up on their next bind.
     */
    fun setShowGuide(showGuide:Boolean){
        this.showGuide = showGuide
    }


}
