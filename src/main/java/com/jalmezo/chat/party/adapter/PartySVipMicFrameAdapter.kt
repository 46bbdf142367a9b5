/*
 * Binds seat-frame options: every item loads its border as a nine-patch image, and borderId
 * decides whether the overlay views appear. A borderId of 0 hides the checkmark, lock, SVIP badge
 * and flying image. Any other id loads borderPicUrl2 into the flying image and sets the checkmark,
 * lock and badge from chooseFlag, locked and svipLevel.
 */
package com.jalmezo.chat.party.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.nim.R
import com.jalmezo.chat.databinding.ItemSvipSeatFrameBinding
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseDataBindingAdapter
import com.jalmezo.commonmodule.entity.PartyMicFrame
import com.jalmezo.commonmodule.util.glide.ImageUtil
import ui.hide
import ui.show

class PartySVipMicFrameAdapter(data: MutableList<PartyMicFrame>) :
    BaseDataBindingAdapter<PartyMicFrame, ItemSvipSeatFrameBinding>(
        R.layout.item_svip_seat_frame,
        data
    ) {
    override fun convertBinding(
        binding: ItemSvipSeatFrameBinding,
        item: PartyMicFrame,
        holder: BaseViewHolder
    ) {
        ImageUtil.instance.loadNinePatchImg(item.borderPicUrl,binding.ivSeatFrameBg)
        // Each branch sets every overlay view explicitly, since recycled rows keep the visibility
        // left by the item bound before.
        if (item.borderId == 0) {
            binding.ivSeatFrameOK.hide()
            binding.ivSeatLock.hide()
            binding.ivSvip.hide()
            binding.ivSVipMicFly.hide()
        } else {
            binding.ivSVipMicFly.show()
            ImageUtil.instance.loadImage(
                BaseApplication.getInstance(),
                item.borderPicUrl2,
                binding.ivSVipMicFly
            )
            // Only a flag of exactly 1 counts as chosen; any other value hides the checkmark.
            if (item.chooseFlag == 1) {
                binding.ivSeatFrameOK.show()
            } else {
                binding.ivSeatFrameOK.hide()
            }
            if (item.locked == 1) {
                binding.ivSeatLock.show()
            } else {
                binding.ivSeatLock.hide()
            }
            if (item.svipLevel > 0) {
                binding.ivSvip.setLevel(item.svipLevel)
            } else {
                binding.ivSvip.hide()
            }
        }
    }
}
