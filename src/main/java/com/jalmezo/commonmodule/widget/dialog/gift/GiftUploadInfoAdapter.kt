/*
 * Lists the upgrade levels of a level gift and highlights one of them. The starting selection
 * comes from the user's level and progress. A tap moves the selection, refreshes the old and new
 * rows, and forwards the click to mOnChildClick.
 */
package com.jalmezo.commonmodule.widget.dialog.gift

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemGiftUploadInfoBinding
import com.jalmezo.commonmodule.entity.GiftUploadInfoEntity
import com.jalmezo.commonmodule.entity.Upgrade
import com.jalmezo.commonmodule.util.glide.ImageUtil

class GiftUploadInfoAdapter(var levelGiftInfo: GiftUploadInfoEntity):
    BaseAdapter<Upgrade, ItemGiftUploadInfoBinding>(levelGiftInfo.upgradeList,  R.layout.item_gift_upload_info) {
    /**
     * With myProcess 0 the current level is selected; otherwise the next one, unless the user is
     * already at the last level. For example, myLevel 2 of 4 with progress selects 3, while
     * myLevel 4 stays 4.
     */
    var currentSelectLevel: Int = if (levelGiftInfo.myProcess == 0) {
        levelGiftInfo.myLevel
    } else {
        if (levelGiftInfo.myLevel == levelGiftInfo.upgradeList.size) levelGiftInfo.myLevel else levelGiftInfo.myLevel + 1
    }
    override fun onBindViewHolder(binding: ItemGiftUploadInfoBinding, data: Upgrade?, position: Int) {
        data?.let {
            ImageUtil.getInstance().loadImage(Utils.getApp(), it.sendPic, binding.ivGiftLevelPic)
            binding.tvGiftLevel.text = "Lv${it.level}"

            // The selected level is fully opaque and marked; every other row is dimmed to half
            // alpha.
            binding.vSelectGift.visibility = if (it.level == currentSelectLevel) View.VISIBLE else View.GONE
            binding.rootView.alpha = if (it.level == currentSelectLevel) 1f else 0.5f

            // The adapter position is stored in the tag so that the shared listener knows which
            // row was tapped.
            binding.rootView.tag = position
            binding.rootView.setOnClickListener(clickListener)
            binding.executePendingBindings()

        }
    }
    val clickListener = View.OnClickListener {
        val preSelectLevel = currentSelectLevel
        // A missing tag falls back to row 0.
        val tagPosition = it.tag ?: 0
        currentSelectLevel = levelGiftInfo.upgradeList[tagPosition as Int].level
        // Uses level minus one as the old row's index, so upgradeList must hold levels 1..n in
        // order.
        notifyItemChanged(preSelectLevel - 1)
        notifyItemChanged(tagPosition)

        mOnChildClick?.apply {
            this.onItemChildClick(it, tagPosition, levelGiftInfo.upgradeList[tagPosition])
        }
    }
}
