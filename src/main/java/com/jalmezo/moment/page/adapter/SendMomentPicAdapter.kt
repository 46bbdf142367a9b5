/*
 * Binds picture items for composing a moment and sends delete-icon taps to the child click
 * listener with the position and item.
 */
package com.jalmezo.moment.page.adapter

import android.view.View
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.databinding.ItemSendMomentPicBinding

class SendMomentPicAdapter : BaseAdapter<MomentResourceEntity, ItemSendMomentPicBinding>(0) {
    override fun onBindViewHolder(
        binding: ItemSendMomentPicBinding,
        item: MomentResourceEntity?,
        position: Int
    ) {
        binding.data = item
        binding.ivDeletePic.setOnClickListener {
            mOnChildClick.onItemChildClick(it, position, item)
        }
        // Positions 0 to 8 stay visible, so at most nine pictures show; from the tenth item on,
        // the content is hidden.
        binding.content.visibility = if(position<=8) View.VISIBLE else View.GONE
    }

}
